package com.galmerio.customui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galmerio.externalpanel.R;

import net.londatiga.android.PopupWindows;

/**
 * Popup that wraps a caller's content layout in a frame chosen by option count. It places the
 * popup above or below an anchor with a pointing arrow. The dismiss callback is relayed only when
 * mDidAction is false.
 */
public class QuickPopupWindow extends PopupWindows implements PopupWindow.OnDismissListener {
	private View mContents;
	private ImageView	mArrowUp;
	private ImageView	mArrowDown;
	private LayoutInflater	inflater;
	private boolean	mDidAction;

	private OnDismissListener	mDismissListener;

    private QuickPopupWindow.OnActionItemClickListener mItemClickListener;

    /** Activity that started the popup menu. Needed to build/re-build the options menu on the source activity */
    private Activity activity;

	/**
	 * MENU pressed on any view inside the popup opens the source activity's options menu and
	 * consumes the key. All other keys are passed on.
	 */
	View.OnKeyListener mMenuKeyListener = new View.OnKeyListener() {
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {

			if(keyCode== KeyEvent.KEYCODE_MENU)
			{
				activity.openOptionsMenu();
				return true;
			}
			else
			{
				return false;
			}			
		}
	};

	public enum Side {
		LEFT, CENTER,RIGHT
	}

	/**
     * 
     * @param context
     * @param dialogBoxId ID of the custom layout to be used as content for the popup
     * @param activity  Activity that started the popup menu. Needed to build/re-build the options menu on the source activity
     * @param maxOptionCount
     * @param backgroundId Background resource for the content title, if it has one
     */
	public QuickPopupWindow(Context context, final int dialogBoxId, Activity activity,
			int maxOptionCount, int backgroundId) {
		// The inflater must be set before setRootViewId, which uses it. The root frame must exist
		// before the content is added to its scroll view.
		super(context);	
		
		this.activity = activity;
		inflater 	= 	(LayoutInflater) 	context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Only 2, 3, 4, 8 and 10 have their own frames here, and 10 shares the 8-option frame. Any
		// other count falls back to the generic frame.
		if (maxOptionCount == 2)
		{
			setRootViewId(R.layout.quick_popup_2_window);
		}
		else if (maxOptionCount == 3)
		{
			setRootViewId(R.layout.quick_popup_3_window);
		}
		else if (maxOptionCount == 4)
		{
			setRootViewId(R.layout.quick_popup_4_window);
		}
		else if (maxOptionCount == 8 || maxOptionCount == 10)
		{
			setRootViewId(R.layout.quick_popup_8_window);
		}
		else
			setRootViewId(R.layout.quick_popup_window);

		// Inflated with no parent, so its root layout params only take effect once it is added to
		// the scroller.
		mContents = inflater.inflate(dialogBoxId, null);

		// The title is optional. The background is applied only when the content has a view with
		// this id.
		TextView dialogTitle = (TextView) mContents.findViewById(androidx.media.R.id.title);
		if(dialogTitle!=null)
		{
			dialogTitle.setBackgroundResource(backgroundId);
		}

		ViewGroup	scroller = (ViewGroup)mRootView.findViewById(R.id.scroll);
		scroller.addView(mContents);

		// Runs after the content is added so its views also get the MENU listener.
		setupMenuKeyListenerRecursive(mRootView);
	}

	/**
	 * The Fax contacts popup window requires a different layout
	 * 
	 * @param context
	 * @param dialogBoxId ID of the custom layout to be used as content for the popup
	 * @param activity  Activity that started the popup menu. Needed to build/re-build the options menu on the source activity
	 * @param maxOptionCount
	 * @param backgroundId Background resource for the content title, if it has one
	 * @param specialDialog  Boolean to specify the particular case of Fax contacts dialog (it has a complex layout)
	 */
	public QuickPopupWindow(Context context, final int dialogBoxId,
			Activity activity, int maxOptionCount, int backgroundId,
			boolean specialDialog) {

		super(context);

		this.activity = activity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Load the layout by means of id defined in R.java
		if (specialDialog) {
			setRootViewId(R.layout.quick_popup_fax_destinations_window);

		} else {
			if (maxOptionCount == 2) {
				setRootViewId(R.layout.quick_popup_2_window);
			} else if (maxOptionCount == 3) {
				setRootViewId(R.layout.quick_popup_3_window);
			} else if (maxOptionCount == 4) {
				setRootViewId(R.layout.quick_popup_4_window);
			} else if (maxOptionCount == 8) {
				setRootViewId(R.layout.quick_popup_8_window);
			} else if (maxOptionCount == 10) {
				setRootViewId(R.layout.quick_popup_10_window);
			} else
				setRootViewId(R.layout.quick_popup_window);
		}

        mContents = inflater.inflate(dialogBoxId, null);

		TextView dialogTitle = (TextView) mContents
				.findViewById(androidx.media.R.id.title);
		if (dialogTitle != null) {
			dialogTitle.setBackgroundResource(backgroundId);
		}

		ViewGroup scroller = (ViewGroup) mRootView.findViewById(R.id.scroll);
		scroller.addView(mContents);

		setupMenuKeyListenerRecursive(mRootView);
    }

	/**
	 * @param layoutResourceId
	 * 
	 */
	public void setRootViewId(int layoutResourceId) {
		// Replaces the root on every call. Every frame layout must provide arrow_up, arrow_down,
		// scroll and root ids.
		mRootView	=	(ViewGroup) inflater.inflate(layoutResourceId, null);
		mArrowDown	=	(ImageView) mRootView.findViewById(R.id.arrow_down);
		mArrowUp	=	(ImageView) mRootView.findViewById(R.id.arrow_up);

		setContentView(mRootView);
	}

	/**
	 * Set the menu key listener on all views in parent
	 * 
	 * @param parent
	 */
	public void setupMenuKeyListenerRecursive(View parent) {
		if (parent != null) {
			try {
				// Leaf views fail this cast and the exception is swallowed. Every view, group or
				// leaf, still gets the listener below.
				ViewGroup group = (ViewGroup) parent;
				int childCount = group.getChildCount();
				for (int i = 0; i < childCount; i++) {
					View child = group.getChildAt(i);
					setupMenuKeyListenerRecursive(child);
				}
			} catch (Exception e) {
			}

			parent.setOnKeyListener(mMenuKeyListener);
		}
	}

	/**
	 * Show popup window. Popup is automatically positioned, on top or bottom of anchor view.
	 * 
	 */
	public void show (View anchor, Side side) {
		preShow();

		int[] location  =	new int[2];

		mDidAction      =	false;

        anchor.getLocationOnScreen(location);

        Rect anchorRect =	new Rect(location[0], location[1], location[0] + anchor.getWidth(),
										location[1] + anchor.getHeight());

        View	root =	(View)mRootView.findViewById(R.id.root);
        ViewGroup.LayoutParams lp = root.getLayoutParams();

        // These are the declared layout params, not measured sizes. The root needs exact pixel
        // sizes, because MATCH_PARENT (-1) or WRAP_CONTENT (-2) would skew the positions.
        final int rootWidth =   lp.width;
        final int rootHeight =  lp.height;

        final int screenWidth = mWindowManager.getDefaultDisplay().getWidth();

        int xPos;
        // Goes below the anchor when the space above is too small. Example: popup height 200,
        // anchor top 150 gives the anchor bottom; anchor top 300 gives y = 100.
        final int yPos = (rootHeight > anchorRect.top) ?
                                anchorRect.bottom :
                                anchorRect.top - rootHeight;

		switch (side) {
			case LEFT:
				// LEFT aligns the popup's right edge with the anchor's right edge. RIGHT aligns
				// the left edges. For CENTER, anchor centerX 400 and width 300 give x = 250.
				xPos = anchorRect.right - rootWidth;
				break;
			case RIGHT:
				xPos = anchorRect.left;
				break;
			default: // CENTER
				xPos = anchorRect.centerX() - rootWidth / 2;
				break;
		}

        // arrow points down when the popup is above the anchor
        boolean showTop = (rootHeight <= anchorRect.top);
        int arrow = (showTop) ? R.id.arrow_down : R.id.arrow_up;
        // The arrow offset is relative to the popup's left edge. In the example above, 400 - 250 =
        // 150.
        showArrow(arrow, anchorRect.centerX()-xPos);

        mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
    }

    /**
     * Show popup window above the anchor (arrow pointing down) or below it.
     * @param anchor
     * @param side
     * @param showTop
     */
    public void show (View anchor, Side side, boolean showTop) {
        preShow();

        int[] location  =	new int[2];

        mDidAction      =	false;

        anchor.getLocationOnScreen(location);

        Rect anchorRect =	new Rect(location[0], location[1], location[0] + anchor.getWidth(),
                location[1] + anchor.getHeight());

        View	root =	(View)mRootView.findViewById(R.id.root);
        ViewGroup.LayoutParams lp = root.getLayoutParams();

        final int rootWidth =   lp.width;
        final int rootHeight =  lp.height;

        final int screenWidth = mWindowManager.getDefaultDisplay().getWidth();

        int xPos;
        // No room check is made here, so the popup may extend past the screen edge.
        final int yPos = (showTop) ? anchorRect.top - rootHeight : anchorRect.bottom;

        switch (side) {
            case LEFT:
                xPos = anchorRect.right - rootWidth;
                break;
            case RIGHT:
                xPos = anchorRect.left;
                break;
            default: // CENTER
                xPos = anchorRect.centerX() - rootWidth / 2;
                break;
        }

        // arrow
        int arrow = (showTop) ? R.id.arrow_down : R.id.arrow_up;
        showArrow(arrow, anchorRect.centerX()-xPos);

        mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
    }

    /**
     * Show arrow
     * 
     * @param whichArrow arrow type resource id
     * @param requestedX distance from left screen
     */
    private void showArrow(int whichArrow, int requestedX) {
        final ImageView showArrow = (whichArrow == R.id.arrow_up) ? mArrowUp : mArrowDown;
        final ImageView hideArrow = (whichArrow == R.id.arrow_up) ? mArrowDown : mArrowUp;

        final int arrowWidth = showArrow.getDrawable().getIntrinsicWidth();

        // The left padding centres the arrow on requestedX. For example, requestedX 150 with arrow
        // width 20 gives padding 140. The arrow views need a drawable set, or getDrawable()
        // returns null.
        showArrow.setPadding(requestedX - arrowWidth / 2, showArrow.getPaddingTop(), showArrow.getPaddingRight(), showArrow.getPaddingBottom());

        showArrow.setVisibility(View.VISIBLE);
 
        // INVISIBLE keeps the hidden arrow's space, so the content does not shift between the up
        // and down cases.
        hideArrow.setVisibility(View.INVISIBLE);
      }

	/**
	 * Set listener on window dismissed.
	 * 
	 * @param listener
	 */
	public void setOnDismissListener(QuickPopupWindow.OnDismissListener listener) {

		// Registers this object with the base class so onDismiss below can filter. The caller's
		// listener is stored separately.
		super.setOnDismissListener(this);

		mDismissListener	=	listener;
	}

	/**
	 * Listener for item click
	 *
	 */
	public interface OnActionItemClickListener {
		public abstract void onItemClick(QuickPopupWindow source, int pos,
				int actionId);
	}

	/**
	 * Listener for window dismiss
	 * 
	 */
	public interface OnDismissListener {
		public abstract void onDismiss();
	}

	@Override
	public void onDismiss() {
		if (!mDidAction && mDismissListener != null) {
			mDismissListener.onDismiss();
		}
	}
}
