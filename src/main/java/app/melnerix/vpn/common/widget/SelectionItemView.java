/*
 * Selectable list row built from the item_selection layout, with a flag, a title, a description, a
 * price and a checkbox at the end whose background shows an end action. XML attributes fill these
 * in when the row is created. Optional parts are hidden with GONE when they have no value.
 * markAsCurrent and enableWithTitle move the row between a disabled, dimmed "current" state and a
 * normal one.
 */
package app.melnerix.vpn.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.blt.vpn.R;

import kotlin.jvm.internal.Intrinsics;

import shared.app.core.Styleables;
import app.blt.vpn.ViewIds;

public final class SelectionItemView extends RelativeLayout {
	
	public SelectionItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.view = inflate(context, R.layout.item_selection, this);

        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layout.item_selection, this)");

		if(context != null) {
			// Styleable indices used here: 2 flag drawable, 4 title, 1 description, 3 price, 0 end
			// action, which reads as 0 when missing.
			TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.SelectionItemView);
			if(ta != null) {
				setFlag(ta.getDrawable(2));
				setTitle(ta.getString(4));
				setDescription(ta.getString(1));
				setPrice(ta.getString(3));
				setEndAction(ta.getInt(0, 0));
				ta.recycle();
			}
		}

	}
	
	public View view;
	
	/**
	 * A null value hides the description with GONE, so it takes no layout space; any other value
	 * is shown.
	 */
	public final void setDescription( String value) {
		if (value != null) {
			((TextView) view.findViewById(ViewIds.tv_description)).setText(value);
			((TextView) view.findViewById(ViewIds.tv_description)).setVisibility(View.VISIBLE);
		} else ((TextView) view.findViewById(ViewIds.tv_description)).setVisibility(View.GONE);
	}

	private void setFlag(Drawable value) {
		if (value != null) {
			((ImageView) view.findViewById(ViewIds.img_flag)).setImageDrawable(value);
			((ImageView) view.findViewById(ViewIds.img_flag)).setVisibility(View.VISIBLE);
		} else ((ImageView) view.findViewById(ViewIds.img_flag)).setVisibility(View.GONE);
	}
	
	/**
	 * -1 means no flag and hides the image; any other value is used as a drawable resource.
	 */
	public final void setFlag(int value) {
		if(value != -1) {
			((ImageView) view.findViewById(ViewIds.img_flag)).setImageResource(value);
			((ImageView) view.findViewById(ViewIds.img_flag)).setVisibility(View.VISIBLE);
		} else ((ImageView) view.findViewById(ViewIds.img_flag)).setVisibility(View.GONE);
	}
	
	public final void setPrice( String value) {
		if (value != null) {
			((TextView) view.findViewById(ViewIds.tv_price)).setText(value);
			((TextView) view.findViewById(ViewIds.tv_price)).setVisibility(View.VISIBLE);
		} else ((TextView) view.findViewById(ViewIds.tv_price)).setVisibility(View.GONE);
	}
	
	public final void setTitle( String value) {
		((TextView) view.findViewById(ViewIds.tv_title)).setText(value);
	}
	
	public final void setEndAction( int value) {
		// 0 and any value other than 1 or 2 keep the check-state drawable; 1 selects ic_crowd and
		// 2 selects ic_arrowright.
		int res = R.drawable.ic_check_state;
		switch (value) {
			case 1:{
				res = R.drawable.ic_crowd;
				break;
			}
			case 2:{
				res = R.drawable.ic_arrowright;
				break;
			}
		}
		((CheckBox) view.findViewById(ViewIds.img_check)).setBackgroundResource(res);
	}
	
	@Override
	public void setSelected(boolean selected) {
		// The checkbox always follows the row's selected state.
		super.setSelected(selected);
		((CheckBox) view.findViewById(ViewIds.img_check)).setChecked(selected);
	}
	
	/**
	 * The current-item suffix is appended to the title, so calling this twice appends it twice.
	 * The title and price are dimmed to half opacity, and the row and its checkbox are disabled so
	 * they cannot be picked.
	 */
	public final void markAsCurrent() {
		setEnabled(false);
		((CheckBox) view.findViewById(ViewIds.img_check)).setEnabled(false);
		((TextView) view.findViewById(ViewIds.tv_title)).append(getContext() == null ? null : getContext().getString(R.string.current));
		((TextView) view.findViewById(ViewIds.tv_title)).setAlpha(0.5f);
		((TextView) view.findViewById(ViewIds.tv_price)).setAlpha(0.5f);
	}
	
	/**
	 * Reverses markAsCurrent. It enables the row and checkbox again, replaces the whole title
	 * (which removes the appended suffix) and restores full opacity.
	 */
	public final void enableWithTitle( String title) {
		Intrinsics.checkNotNullParameter(title, "title");
		setEnabled(true);
		((CheckBox) view.findViewById(ViewIds.img_check)).setEnabled(true);
		((TextView) view.findViewById(ViewIds.tv_title)).setText(title);
		((TextView) view.findViewById(ViewIds.tv_title)).setAlpha(1f);
		((TextView) view.findViewById(ViewIds.tv_price)).setAlpha(1f);
	}
}
