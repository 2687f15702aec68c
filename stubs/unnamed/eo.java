// Stand-in for the app's input dialog library (obfuscated as eo): an AlertDialog holding an
// EditText, whose positive button is enabled only while the input's length is allowed.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

public class eo extends AlertDialog {

    /** Button callback. */
    public interface j {
        void a(eo dialog, ek which);
    }

    /** Input callback, called with the text when the positive button is pressed. */
    public interface d {
        void a(eo dialog, CharSequence input);
    }

    private eo(Context context) {
        super(context);
    }

    public static class a {
        private final Context context;
        private CharSequence title, positiveText, negativeText, hint, prefill;
        private int inputType, min = 0, max = Integer.MAX_VALUE;
        private boolean allowEmpty;
        private j onNegative;
        private d onInput;

        public a(Context context) {
            this.context = context;
        }

        public a a(CharSequence title) {
            this.title = title;
            return this;
        }

        public a a(int inputType) {
            this.inputType = inputType;
            return this;
        }

        /** Allowed input length, both ends included. */
        public a a(int min, int max) {
            this.min = min;
            this.max = max;
            return this;
        }

        public a a(j onNegative) {
            this.onNegative = onNegative;
            return this;
        }

        /** Negative button text. */
        public a c(CharSequence text) {
            negativeText = text;
            return this;
        }

        /** Positive button text. */
        public a b(CharSequence text) {
            positiveText = text;
            return this;
        }

        public a a(CharSequence hint, CharSequence prefill, boolean allowEmpty, d onInput) {
            this.hint = hint;
            this.prefill = prefill;
            this.allowEmpty = allowEmpty;
            this.onInput = onInput;
            return this;
        }

        private boolean accepts(int length) {
            return length == 0 ? allowEmpty : length >= min && length <= max;
        }

        /** Builds and shows the dialog. */
        public eo b() {
            final eo dialog = new eo(context);
            final EditText input = new EditText(context);
            input.setInputType(inputType);
            input.setHint(hint);
            input.setText(prefill);
            dialog.setTitle(title);
            dialog.setView(input);
            // AlertDialog closes itself after a button's listener has run.
            dialog.setButton(BUTTON_POSITIVE, positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    onInput.a(dialog, input.getText());
                }
            });
            dialog.setButton(BUTTON_NEGATIVE, negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    onNegative.a(dialog, ek.NEGATIVE);
                }
            });
            dialog.show();

            final Button positive = dialog.getButton(BUTTON_POSITIVE);
            positive.setEnabled(accepts(input.length()));
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    positive.setEnabled(accepts(s.length()));
                }
            });
            return dialog;
        }
    }
}
