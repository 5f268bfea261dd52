/*
 * Labelled text field built from the view_input layout: a label, an EditText and an optional icon
 * button. The constructor reads the label, hint, input type and icon type from XML and restyles
 * the hint with the Campton Book font. Focus and clicks drive the selected state, text color and
 * icon visibility. An error flag adds extra drawable states to the background. Icon type 1 clears
 * the text; icon type 2 switches password masking on and off.
 */
package app.melnerix.vpn.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.blt.vpn.R;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;
import app.util.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import shared.app.core.Styleables;
import app.blt.vpn.ViewIds;
import app.ui.InputViewTextWatcher;
import app.ui.LetterSpacingSpan;
import app.ui.ThemeAttrs;

public final class InputView extends RelativeLayout implements View.OnClickListener {
	
	public InputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.itemView = inflate(context, R.layout.view_input, this);
		
		setBackgroundResource(R.drawable.bg_input_view);
		
		// 16dp horizontal and 8dp vertical padding, converted to pixels for the current density.
		int ph = CommonUtils.dpToPx(context, 16.0F);
		int pv = CommonUtils.dpToPx(context, 8.0F);
		setPadding(ph, pv, ph, pv);

		itemView.findViewById(ViewIds.editText).setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(this, v, hasFocus));

		((EditText) itemView.findViewById(ViewIds.editText)).addTextChangedListener(new InputViewTextWatcher(this));
		itemView.findViewById(ViewIds.cbIcon).setOnClickListener(v -> onIconClick(this,v));

		if(context != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.InputView);
			if(ta != null) {
				// Styleable indices used here: 3 label, 2 hint, 0 input type, 1 icon type; a
				// missing input type or icon type reads as 0.
				String label = ta.getString(3);
				String hint = ta.getString(2);
				int inputType = ta.getInt(0, 0);
				iconType = ta.getInteger(1, 0);

				setLabel(label);
				((EditText) itemView.findViewById(ViewIds.editText)).setHint(hint);
				((EditText) itemView.findViewById(ViewIds.editText)).setInputType(inputType);

				final EditText editText = itemView.findViewById(ViewIds.editText);
				Intrinsics.checkNotNullExpressionValue(editText,"itemView.editText");
				TextView hintView = editText;
				Intrinsics.checkNotNullParameter(hintView, "<this>");
				String hintText = editText.getHint().toString();
				Typeface newTypeFace = ResourcesCompat.getFont(hintView.getContext(), R.font.campton_book);
				SpannableString spannableString = new SpannableString(hintText);
				// Both spans cover the whole hint, from 0 to its length, so the font applies to
				// every character.
				spannableString.setSpan(new CustomTypefaceSpan(hintText, newTypeFace), 0, hintText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				spannableString.setSpan(new LetterSpacingSpan(0.0f), 0, hintText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				editText.setHint(spannableString);
				// Icon types other than 1 and 2 leave the button without a background.
				setIcon(iconType);
				ta.recycle();
			}
		}
		setOnClickListener(this);
	}
	
	/**
	 * 0 means no icon; updateIconVisibility then leaves the button alone.
	 */
	public int iconType;
	
	private void setIcon(int type) {
		int res = -1;
		switch (type) {
			case 1:{
				res = R.drawable.ic_cancel;
				break;
			}
			case 2:{
				res = R.drawable.ic_eye_state;
				break;
			}
		}
		if (res != -1) {
			((ImageButton) itemView.findViewById(ViewIds.cbIcon)).setBackgroundResource(res);
		}
	}

	private void setLabel(String label) {
		((TextView) itemView.findViewById(ViewIds.tvLabel)).setText(label);
	}

	public final View itemView;

	public Function1<? super String, Unit> onTextChanged;

	/**
	 * A tap anywhere on the row focuses the EditText and asks for the soft keyboard; SHOW_IMPLICIT
	 * asks for it without forcing it.
	 */
	@Override
	public void onClick(View view) {
		setSelected(true);
		itemView.findViewById(ViewIds.editText).requestFocus();

		final EditText editText = itemView.findViewById(ViewIds.editText);
		Intrinsics.checkNotNullExpressionValue(editText,"itemView.editText");

		final InputMethodManager manager;
		Intrinsics.checkNotNullParameter(editText, "editText");
		Context context = getContext();
		Object systemService = context == null ? null : context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (systemService instanceof InputMethodManager) {
			manager = (InputMethodManager) systemService;
		} else {
			manager = null;
		}
		if (manager != null) {
			manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	/**
	 * Focus sits on the inner EditText, so it has to be cleared there as well as on this layout.
	 */
	@Override
	public void clearFocus() {
		super.clearFocus();
		((EditText) itemView.findViewById(ViewIds.editText)).clearFocus();
	}
	
	
	public final void setOnTextChanged(Function1<? super String, Unit> value) {
		onTextChanged = value;
	}
	
	public final Function1<String, Unit> getOnTextChanged() {
		return (Function1<String, Unit>) onTextChanged;
	}
	
	public final void clearText() {
		((EditText) itemView.findViewById(ViewIds.editText)).setText("");
		setError(false);
	}
	
	/**
	 * The icon is INVISIBLE, which keeps its space, when the text is empty or the field is not
	 * selected; with text "ab" and the field selected, it shows.
	 */
	public final void updateIconVisibility() {
		final String text = ((EditText) itemView.findViewById(ViewIds.editText)).getText().toString();
		if (iconType == 0) return;
		boolean gone = (text.length() == 0);
		itemView.findViewById(ViewIds.cbIcon).setVisibility(gone || !isSelected() ? INVISIBLE : VISIBLE);
	}
	
	public final String getText() {
		return ((EditText) itemView.findViewById(ViewIds.editText)).getText().toString();
	}
	
	public boolean error;
	
	public final boolean getError() {
		return error;
	}
	
	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is reserved so the merged error states fit into the array.
		int[] drawableState = super.onCreateDrawableState(extraSpace+1);
		if(error) mergeDrawableStates(drawableState, ThemeAttrs.themeAttrs);
		Intrinsics.checkNotNullExpressionValue(drawableState, "drawableState");
		return drawableState;
	}
	
	/**
	 * Nothing happens when the value is unchanged. Setting an error clears focus, and the error
	 * then lasts until the field is focused again, because onFocusChanged resets it. The drawable
	 * refresh is posted, so it runs later on the UI thread.
	 */
	public final void setError(boolean value) {
		final boolean refreshState = this.error != value;
		this.error = value;
		if (refreshState) {
			if (value) clearFocus();
			this.post(() -> refreshDrawableState());
		}
	}
	
	/**
	 * Focus sets the selected state and clears any error. The text turns black while focused and
	 * goes back to the primary color when focus leaves. Icon visibility is then updated for the
	 * new state.
	 */
	private static void onFocusChanged(InputView inputView, View view, boolean hasFocus) {
		inputView.setSelected(hasFocus);
		if (hasFocus) inputView.setError(false);
		int colorRes = hasFocus?R.color.colorTextBlack: R.color.colorTextPrimary;
		Context context = hasFocus?inputView.getContext():inputView.getContext();
		int color = ContextCompat.getColor(context, colorRes);
		((EditText) inputView.itemView.findViewById(ViewIds.editText)).setTextColor(color);
		inputView.updateIconVisibility();
	}

	private static void onIconClick(InputView inputView, View view) {
		if(inputView.iconType == 1) ((EditText) inputView.itemView.findViewById(ViewIds.editText)).setText("");
		else if(inputView.iconType == 2) {
			// For type 2, the activated state of the icon means unmasked: activated removes the
			// transformation so the text shows as plain, and not activated masks it with dots. The
			// cursor is then put back at the end of the text.
			inputView.itemView.findViewById(ViewIds.cbIcon).setActivated(!inputView.itemView.findViewById(ViewIds.cbIcon).isActivated());
			((EditText) inputView.itemView.findViewById(ViewIds.editText)).setTransformationMethod(inputView.itemView.findViewById(ViewIds.cbIcon).isActivated()? null : new PasswordTransformationMethod());
			((EditText) inputView.itemView.findViewById(ViewIds.editText)).setSelection(((EditText) inputView.itemView.findViewById(ViewIds.editText)).length());
		}
	}
}
