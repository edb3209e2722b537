package dev.droidx.widget.tabhost;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabWidget;

public class MPatchTabWidget extends TabWidget {
	
	public MPatchTabWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MPatchTabWidget(Context context) {
		super(context);
	}

	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		try {
			
			// Only even child counts of 2 or more are adjusted.
			if(getChildCount() < 2 || (getChildCount() % 2 != 0)) {
	            // skip patch unless there is an even number of children,
	            return;
		    }
			
	        // With 4 children this is (4+1)/2 = 2, the first child of the right half, so the check
	        // below never trips for even counts.
	        int centerChildIndex = (getChildCount() + 1) / 2;
			
			if(centerChildIndex < 0 || centerChildIndex >= getChildCount()) {
	            // skip invalid child index,
	            return;
		    }

	        View childAt = getChildAt(centerChildIndex);
			// A cast failure is swallowed by the catch below.
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) childAt.getLayoutParams();
			if(lp == null) {
				// skip cannot get child layout params,
				return;
			}
			
			// With 600 px width and 4 tabs the margin is 120; it is set only when different, so
			// each measure pass does not re-request layout.
			if(lp.leftMargin != getMeasuredWidth() / (getChildCount() + 1) ) {
                lp.leftMargin = getMeasuredWidth() / (getChildCount() + 1);
			    childAt.setLayoutParams(lp);
			}
			
		} catch(Exception e) {
			// by default, skip this, 
			// will use default impl
		}
		
	}

}
