/*
 * Shows a five-star rating dialog. The stars only restyle the dialog and set one flag, fiveStar,
 * which the Rate Now button reads to choose a path. Tapping star N fills stars 1 to N with rate1
 * and empties the rest with rate_dialog1. Only the fifth star sets the flag to true and switches
 * the button to the Play Store label and background. With the flag set, the button opens the store
 * listing and records RateAllow in RatingApps; otherwise it resets RateAllow_count there and opens
 * PlayRateDialog. The close control and both button paths dismiss the dialog.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class RateDialog extends Dialog {
    LinearLayout linear_bb, close_rate;
    TextView txt_views;
    ImageView star_1, star_2, star_3, star_4, star_5;
    Button btn_yes;
    /**
     * Starts false, so pressing the button before tapping any star takes the feedback path. Every
     * star handler rewrites it, so it reflects the last star tapped, not the highest one.
     */
    boolean fiveStar = false;

    public RateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);

        txt_views = findViewById(R.id.txt_views);
        // This is the starting prompt. A star tap replaces it with one message for stars 1 to 3
        // and another for stars 4 and 5.
        txt_views.setText("Enjoying  " + getContext().getResources().getString(R.string.app_name));
        btn_yes = findViewById(R.id.btn_yes);
        btn_yes.setText("Rate Now");
        close_rate = findViewById(R.id.close_rate);
        star_1 = findViewById(R.id.star_1);
        star_2 = findViewById(R.id.star_2);
        star_3 = findViewById(R.id.star_3);
        star_4 = findViewById(R.id.star_4);
        star_5 = findViewById(R.id.star_5);

        close_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fiveStar) {
                    // The market scheme targets an installed store app. When no activity handles
                    // it, the catch falls back to the web listing for the same package name.
                    Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // These flags launch the store as a separate document task that is not kept in
                    // history once the user leaves it.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    try {
                        getContext().startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
                    }
                    // Records that the five-star path was taken, under the key RateAllow in the
                    // RatingApps preferences file.
                    SharedPreferences RatingPrefs = getContext().getSharedPreferences("RatingApps", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = RatingPrefs.edit();
                    editor.putBoolean("RateAllow", true);
                    editor.apply();
                    editor.commit();
                } else {
                    SharedPreferences RatingPrefs = getContext().getSharedPreferences("RatingApps", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = RatingPrefs.edit();
                    // Any choice below five stars, or no star at all, resets RateAllow_count to
                    // zero in the same file before the feedback dialog opens.
                    editor.putInt("RateAllow_count", 0);
                    editor.apply();
                    editor.commit();

                    // The feedback dialog is shown from this dialog's context just before this one
                    // dismisses, so the user goes straight from rating to writing feedback.
                    PlayRateDialog dialog = new PlayRateDialog(getContext());
                    dialog.show();
                }
                dismiss();
            }
        });

        // Stars 1 to 3 share the same message, button label and background and differ only in how
        // many images are filled. A tap on star 1 leaves one star filled and four empty.
        star_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fiveStar = false;
                txt_views.setText("Oh no! " + "\n Please leave us some feedback.");
                btn_yes.setText("Rate Now");
                btn_yes.setTextColor(getContext().getResources().getColor(R.color.white));
                btn_yes.setBackgroundResource(R.drawable.sel_btnbg);
                star_1.setImageResource(R.drawable.rate1);
                star_2.setImageResource(R.drawable.rate_dialog1);
                star_3.setImageResource(R.drawable.rate_dialog1);
                star_4.setImageResource(R.drawable.rate_dialog1);
                star_5.setImageResource(R.drawable.rate_dialog1);
            }
        });
        star_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fiveStar = false;
                txt_views.setText("Oh no! " + "\n Please leave us some feedback.");
                btn_yes.setText("Rate Now");
                btn_yes.setTextColor(getContext().getResources().getColor(R.color.white));
                btn_yes.setBackgroundResource(R.drawable.sel_btnbg);
                star_1.setImageResource(R.drawable.rate1);
                star_2.setImageResource(R.drawable.rate1);
                star_3.setImageResource(R.drawable.rate_dialog1);
                star_4.setImageResource(R.drawable.rate_dialog1);
                star_5.setImageResource(R.drawable.rate_dialog1);
            }
        });
        star_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fiveStar = false;
                btn_yes.setText("Rate Now");
                txt_views.setText("Oh no! " + "\n Please leave us some feedback.");
                btn_yes.setTextColor(getContext().getResources().getColor(R.color.white));
                btn_yes.setBackgroundResource(R.drawable.sel_btnbg);
                star_1.setImageResource(R.drawable.rate1);
                star_2.setImageResource(R.drawable.rate1);
                star_3.setImageResource(R.drawable.rate1);
                star_4.setImageResource(R.drawable.rate_dialog1);
                star_5.setImageResource(R.drawable.rate_dialog1);
            }
        });
        // Star 4 keeps the flag false like the lower stars but shows the positive message, so four
        // stars still lead to the feedback dialog.
        star_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_yes.setText("Rate Now");
                txt_views.setText("We like you too! " + "\n Thanks for your feedback.");
                btn_yes.setTextColor(getContext().getResources().getColor(R.color.white));
                btn_yes.setBackgroundResource(R.drawable.sel_btnbg);
                fiveStar = false;
                star_1.setImageResource(R.drawable.rate1);
                star_2.setImageResource(R.drawable.rate1);
                star_3.setImageResource(R.drawable.rate1);
                star_4.setImageResource(R.drawable.rate1);
                star_5.setImageResource(R.drawable.rate_dialog1);
            }
        });
        // Only this handler sets the flag true and uses the sel_btnbg1 background. Tapping a lower
        // star afterwards restores sel_btnbg and the Rate Now label.
        star_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fiveStar = true;
                txt_views.setText("We like you too! " + "\n Thanks for your feedback.");
                btn_yes.setText("Go to play store");
                btn_yes.setTextColor(getContext().getResources().getColor(R.color.white));
                btn_yes.setBackgroundResource(R.drawable.sel_btnbg1);
                star_1.setImageResource(R.drawable.rate1);
                star_2.setImageResource(R.drawable.rate1);
                star_3.setImageResource(R.drawable.rate1);
                star_4.setImageResource(R.drawable.rate1);
                star_5.setImageResource(R.drawable.rate1);
            }
        });
    }
}
