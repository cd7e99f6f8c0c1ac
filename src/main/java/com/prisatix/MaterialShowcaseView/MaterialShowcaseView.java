package com.prisatix.MaterialShowcaseView;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prisatix.MaterialShowcaseView.shape.CircleShape;
import com.prisatix.MaterialShowcaseView.shape.Shape;
import com.prisatix.MaterialShowcaseView.target.Target;
import com.prisatix.MaterialShowcaseView.target.ViewTarget;
import com.prisatix.yiyuanhuopin.com.R;

/**
 * Coach mark over the whole window: a mask with a hole around the target view, and a text with
 * a dismiss word above or below it. Touches do not reach the screen under it. Made by the builder
 * a_2 and shown by a sequence (g).
 */
public class MaterialShowcaseView extends FrameLayout implements View.OnClickListener {
	private static final int PADDING = 10;
	Target target = Target.NONE;
	private final Shape shape = new CircleShape();
	private int maskColour = 0xDD335075;
	private boolean dismissOnTouch;
	private final View contentBox;
	private final TextView contentText;
	private final TextView dismissText;
	private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Bitmap bitmap;
	g sequence;

	public MaterialShowcaseView(Context context) {
		super(context);
		setWillNotDraw(false);
		inflate(context, R.layout.showcase_content, this);
		contentBox = findViewById(R.id.content_box);
		contentText = (TextView) findViewById(R.id.tv_content);
		dismissText = (TextView) findViewById(R.id.tv_dismiss);
		dismissText.setOnClickListener(this);
		eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("material_showcaseview_prefs", Context.MODE_PRIVATE);
	}

	/** Forgets that the sequence of this id was shown, so it shows again. */
	public static void a(Context context, String id) {
		prefs(context).edit().remove(id).apply();
	}

	void show(final Activity activity, long delay) {
		activity.getWindow().getDecorView().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!activity.isFinishing()) {
					((ViewGroup) activity.getWindow().getDecorView()).addView(MaterialShowcaseView.this,
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				}
			}
		}, delay);
	}

	private void hide() {
		((ViewGroup) getParent()).removeView(this);
		if (sequence != null) {
			sequence.next();
		}
	}

	@Override
	public void onClick(View v) {
		hide();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (dismissOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
			hide();
		}
		return true;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// The text goes under a target in the upper half of the screen, else over it.
		shape.updateTarget(target);
		Point point = target.getPoint();
		int radius = shape.getSize() / 2 + PADDING;
		LayoutParams params = (LayoutParams) contentBox.getLayoutParams();
		if (point.y < getHeight() / 2) {
			params.gravity = Gravity.TOP;
			params.topMargin = point.y + radius;
			params.bottomMargin = 0;
		} else {
			params.gravity = Gravity.BOTTOM;
			params.topMargin = 0;
			params.bottomMargin = getHeight() - point.y + radius;
		}
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (getWidth() == 0 || getHeight() == 0) {
			return;
		}
		if (bitmap == null || bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
			bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		}
		Canvas mask = new Canvas(bitmap);
		mask.drawColor(maskColour, PorterDuff.Mode.SRC);
		Point point = target.getPoint();
		shape.draw(mask, eraser, point.x, point.y, PADDING);
		canvas.drawBitmap(bitmap, 0, 0, null);
	}

	/** Builder of one showcase. */
	public static class a_2 {
		private final MaterialShowcaseView view;

		public a_2(Activity activity) {
			view = new MaterialShowcaseView(activity);
		}

		/** The view to highlight. */
		public a_2 a(View target) {
			view.target = new ViewTarget(target);
			return this;
		}

		/** The word that dismisses the showcase. */
		public a_2 a(String dismissText) {
			view.dismissText.setText(dismissText);
			return this;
		}

		/** The explaining text. */
		public a_2 b(String contentText) {
			view.contentText.setText(contentText);
			return this;
		}

		/** The mask's colour, a colour resource. */
		public a_2 a(int maskColourRes) {
			view.maskColour = view.getResources().getColor(maskColourRes);
			return this;
		}

		/** Whether a touch anywhere dismisses it. */
		public a_2 a(boolean dismissOnTouch) {
			view.dismissOnTouch = dismissOnTouch;
			return this;
		}

		public MaterialShowcaseView a() {
			return view;
		}
	}
}
