/*
 * Forwards each text change in an InputView's edit field to that view's optional text callback,
 * then refreshes the view's icon visibility. The before and after hooks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.melnerix.vpn.common.widget.InputView;

import app.blt.vpn.ViewIds;
import kotlin.jvm.functions.Function1;

public final class InputViewTextWatcher implements TextWatcher {
    public final InputView inputView;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Function1<String, kotlin.Unit> onTextChanged = inputView.getOnTextChanged();
        if (onTextChanged != null) {
            // The text is read again from the view's editText child instead of from the s
            // argument.
            onTextChanged.invoke(((EditText) inputView.itemView.findViewById(ViewIds.editText)).getText().toString());
        }

        inputView.updateIconVisibility();
    }

    public InputViewTextWatcher(InputView inputView) {
        super();
        this.inputView = inputView;
    }
}
