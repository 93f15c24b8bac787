/*
 * Reads and writes integer values by name in a private preferences file named "var_" plus the
 * package name. Both methods reopen that file on every call. Any exception makes getTimeVar return
 * 0 and makes setTimeVar drop the write, and a missing key also reads as 0.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.content.Context;
import android.content.SharedPreferences;

public class SFun {
    private Context myActivity;
    private SharedPreferences sPref;

    public SFun(Context myActivity) {
        this.myActivity = myActivity;
    }

    public int getTimeVar(String vname) {
        try {
            sPref = myActivity.getSharedPreferences("var_" + myActivity.getPackageName(),
                    Context.MODE_PRIVATE);
            return sPref.getInt(vname, 0);
        } catch (Exception e) {
            return 0;
        }

    }

    public void setTimeVar(String vname, int vvalue) {
        try {
            sPref = myActivity.getSharedPreferences("var_" + myActivity.getPackageName(),
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sPref.edit();
            editor.putInt(vname, vvalue);
            editor.commit();
        } catch (Exception e) {
        }
    }

}
