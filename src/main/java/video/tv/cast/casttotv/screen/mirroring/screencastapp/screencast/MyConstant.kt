/*
 * Holds process-wide mutable flags shared across activities, both starting false.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast

object MyConstant {

    var IS_APP_OPEN_SHOWING=false

    var isShowingAppOpenBG=false
}
