/*
 * Holds one onboarding page's text and the name of its drawable image.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast

data class TutorialModel(val description: String, val imagePathName: String)
