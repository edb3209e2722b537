/*
 * Builds a prompt dialog on top of NtDialog from a layout holding left, right and middle buttons,
 * a message text and a content frame. The constructor looks up the buttons once and wires each one
 * to call its stored listener, if any, and then dismiss the dialog. The setters change a button's
 * text only when the text is non-empty, store the listener, and return this so calls can be
 * chained. setMiddleButton switches to a single-button layout by hiding the other two buttons and
 * the divider.
 */
package dev.droidx.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import dev.droidx.widget.R;

public class NtPromptDialog extends NtDialog {
	public static NtPromptDialog from(Context context) {
		return new NtPromptDialog(context);
	}

	View.OnClickListener okClickListener;
	View.OnClickListener cancelClickListener;
	View.OnClickListener middleClickListener;

	protected NtPromptDialog(Context context) {
		this(context, R.layout.daw_dialog_prompt);
	}

	protected NtPromptDialog(Context context, int dialogXml) {
		super(context, dialogXml);
		setLayoutParams(-1, -2);

		// Views are found once here, so any dialogXml must contain btn_left, btn_right,
		// divider_middle and btn_middle, or the setOnClickListener calls below get a null view.
		textLeft = findViewById(R.id.btn_left);
		textRight = findViewById(R.id.btn_right);
		divider = findViewById(R.id.divider_middle);
		textMiddle = findViewById(R.id.btn_middle);

		getContext().getResources();
		// The listener runs first and the dialog is always dismissed afterwards, so a listener
		// cannot keep it open.
		textRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (okClickListener != null) {
					okClickListener.onClick(textRight);
				}
				dismiss();
			}
		});
		textLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (cancelClickListener != null) {
					cancelClickListener.onClick(textLeft);
				}
				dismiss();
			}
		});
		textMiddle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (middleClickListener != null) {
					middleClickListener.onClick(textMiddle);
				}
				dismiss();
			}
		});
	}

	@Override
	public NtPromptDialog applyDialogCancelable(boolean cancelable) {
		super.applyDialogCancelable(cancelable);
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public NtPromptDialog setOkButton(String txt, View.OnClickListener click) {
		// Null or empty text keeps the layout's label, while a null click still clears any earlier
		// listener.
		if (!TextUtils.isEmpty(txt)) {
			textRight.setText(txt);
		}
		this.okClickListener = click;
		return this;
	}

	public NtPromptDialog setCancelButton(String txt, View.OnClickListener click) {
		if (!TextUtils.isEmpty(txt)) {
			textLeft.setText(txt);
		}
		this.cancelClickListener = click;
		return this;
	}

	/**
	 * After setOkButton or setCancelButton, their listeners stay stored but their buttons are
	 * hidden.
	 */
	public NtPromptDialog setMiddleButton(String txt, View.OnClickListener click) {
		textLeft.setVisibility(View.GONE);
		textRight.setVisibility(View.GONE);
		divider.setVisibility(View.GONE);

		textMiddle.setVisibility(View.VISIBLE);

		if (!TextUtils.isEmpty(txt)) {
			textMiddle.setText(txt);
		}
		this.middleClickListener = click;
		return this;
	}

	public NtPromptDialog setMsg(String msg) {
		// Looked up on each call, so a layout without text_view_msg makes this do nothing.
		TextView textView = findViewById(R.id.text_view_msg);
		if (textView != null) {
			textView.setText(msg);
		}
		return this;
	}

	TextView textLeft;
	TextView textRight;
	View divider;
	TextView textMiddle;

	public NtPromptDialog setCustomView(int res) {
		FrameLayout layout = findViewById(R.id.layout_content);
		if (layout != null) {
			// Clears earlier content so that repeated calls replace views instead of stacking
			// them, and attachToRoot true adds the inflated view straight to the frame.
			layout.removeAllViews();
			LayoutInflater.from(getContext()).inflate(res, layout, true);
		}
		return this;
	}
}
