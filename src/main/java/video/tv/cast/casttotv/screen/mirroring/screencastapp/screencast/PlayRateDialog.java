/*
 * Shows a feedback dialog with a text field, a dismiss action and a submit action. Typing switches
 * the submit label's color between black for an empty field and the accent color otherwise. Submit
 * closes the dialog only when the field holds at least one character; otherwise it shows a toast
 * asking for a comment and stays open. The entered text is not stored or sent anywhere by the
 * shown code.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class PlayRateDialog extends Dialog {
    EditText edit_views;
    TextView txt_notnow,txt_submit;

    public PlayRateDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feedback);

        txt_notnow = findViewById(R.id.txt_notnow);
        txt_submit = findViewById(R.id.txt_submit);
        edit_views = findViewById(R.id.edit_views);

        // The color check runs on every edit, so clearing the field turns the label black again.
        // The other two callbacks are required by the interface and left empty.
        edit_views.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() == 0){
                    txt_submit.setTextColor(getContext().getResources().getColor(R.color.black));
                }else{
                    txt_submit.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });

        txt_notnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same empty test as the color watcher, so the label color always matches
                // whether a tap will close the dialog.
                if(edit_views.getText().length() == 0){
                    Toast.makeText(getContext(),"Please Write Your Comment",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getContext(), "Thank you for your helpful feedback", Toast.LENGTH_SHORT).show();
                    dismiss();
                }

            }
        });
    }
}
