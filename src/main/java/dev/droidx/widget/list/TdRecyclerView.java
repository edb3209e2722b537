/*
 * Extends RecyclerView so that item taps, long presses and taps on empty space are reported
 * through its own listener interfaces. A RecyclerViewClickListener added at construction passes
 * each intercepted touch event to a GestureDetector without consuming it. A single tap or long
 * press is mapped to the child under the finger and that child's layout position, then routed
 * through the inner listeners to whatever listener the caller has set. Touch dispatch can be
 * switched off, and setAdapter supplies a LinearLayoutManager when none is set.
 */
package dev.droidx.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TdRecyclerView extends RecyclerView{

    /**
     * True by default; when false, dispatchTouchEvent drops every event, so scrolling and the item
     * gestures stop.
     */
    private boolean enableDispatchTouchEvent=true;


    /**
     * 普通点击事件
     */
    private OnItemClickListener clickListener;
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Fixed at construction inside the touch listener but reads clickListener on each call, so
     * setOnItemClickListener can change the target at any time; exceptions thrown by the caller's
     * listener are swallowed.
     */
    private OnItemClickListener innerClickListener = new OnItemClickListener(){
        @Override
        public void onItemClick(RecyclerView parent, View view, int position) {
            try{
                if(clickListener!=null){
                    clickListener.onItemClick(TdRecyclerView.this,view,position);
                }
            }catch(Exception ex){

            }
        }
    };

    /**
     * Same forwarding as innerClickListener but for long presses, reading longClickListener on
     * each call.
     */
    private OnItemLongClickListener innerLongClickListener=new OnItemLongClickListener(){
        @Override
        public void onItemLongClick(RecyclerView parent, View view, int position) {
            try{
                if(longClickListener!=null){
                    longClickListener.onItemLongClick(TdRecyclerView.this,view,position);
                }
            }catch(Exception ex){
            }
        }
    };

    /**
     * 长按事件
     */
    private OnItemLongClickListener longClickListener;
    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * 外部点击监听
     */
    private OnItemOutsideClickListener itemOutsideClickListener;
    /**
     * 外部点击事件监听
     */
    public void setOnItemOutsideClickListener(OnItemOutsideClickListener listener) {
        this.itemOutsideClickListener = listener;
    }

    public void applyScrollToBottom(){
        try{
            if(getAdapter()!=null&&getAdapter().getItemCount()>0){
                // Scrolls to index itemCount - 1, for example position 29 when there are 30 items;
                // does nothing with no adapter or an empty one.
                scrollToPosition(getAdapter().getItemCount()-1);
            }
        }catch(Exception ex){

        }
    }

    public TdRecyclerView(Context context) {
        super(context);
        myInit(context);
    }

    public TdRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context);
    }

    public TdRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        myInit(context);
    }

    private void myInit(Context context) {
        // Field initializers run before this constructor body, so both inner listeners are already
        // non-null when they are passed here.
        addOnItemTouchListener(new RecyclerViewClickListener(context,innerClickListener,innerLongClickListener));
    }

    public void makeEnableDispatchTouchEvent(){
        enableDispatchTouchEvent=true;
    }

    public void makeDisableDispatchTouchEvent(){
        enableDispatchTouchEvent=false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(enableDispatchTouchEvent){
            return super.dispatchTouchEvent(ev);
        }
        // Returning false reports the event as unhandled without passing it to this view or its
        // children.
        return false;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        try{
            // A LinearLayoutManager built from just a Context is vertical; it is set before
            // super.setAdapter so the list has a layout manager when items are first laid out.
            if(getLayoutManager()==null){
                setLayoutManager(new LinearLayoutManager(getContext()));
            }
        }catch(Exception ex){}
        super.setAdapter(adapter);
    }

    /**
     * 实现点击监听事件处理类
     */
    public class RecyclerViewClickListener implements RecyclerView.OnItemTouchListener {

        OnItemClickListener mClickListener;
        OnItemLongClickListener mLongClickListener;
        GestureDetector mGestureDetector;

        public RecyclerViewClickListener(Context context, OnItemClickListener clickListener, OnItemLongClickListener longClickListener) {
            this.mClickListener = clickListener;
            this.mLongClickListener = longClickListener;
            this.mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {

                    try{
                        // Hit-tests the tap point. A child goes to the click listener, and empty
                        // space goes to the outside listener. The true or false result is
                        // discarded by onInterceptTouchEvent.
                        View childView = findChildViewUnder(e.getX(), e.getY());
                        if (childView != null && mClickListener != null) {
                            // A child that is being removed can report a negative position, which
                            // the check below skips.
                            int position = getChildLayoutPosition(childView);
                            if (position >= 0) {
                                mClickListener.onItemClick(TdRecyclerView.this, childView, position);
                                return true;
                            }
                        }else if(childView==null&&itemOutsideClickListener!=null){
                            itemOutsideClickListener.onItemOutsideClick(TdRecyclerView.this);
                            return true;
                        }
                    }catch(Exception ex){
                    }

                    return false;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    try{
                        View childView = findChildViewUnder(e.getX(), e.getY());
                        if (childView != null && mLongClickListener != null) {
                            int position = getChildLayoutPosition(childView);
                            if (position >= 0) {
                                mLongClickListener.onItemLongClick(TdRecyclerView.this, childView, position);
                            }
                        }
                    }catch(Exception ex){

                    }
                }
            });
        }

        /**
         * 事件拦截
         */
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent ev) {
            try{
                // Watches every event offered for interception and always returns false, so
                // RecyclerView scrolling and the children still receive the events while taps are
                // detected alongside them.
                mGestureDetector.onTouchEvent(ev);
            }catch(Exception ex){}

            return false;
        }

        /**
         * Empty because onInterceptTouchEvent never claims the gesture, so RecyclerView never
         * routes events here.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    /**
     * 普通点击事件
     */
    public interface OnItemClickListener {

        void onItemClick(RecyclerView parent, View view, int position);
    }

    /**
     * 长按事件
     */
    public interface OnItemLongClickListener {

        void onItemLongClick(RecyclerView parent, View view, int position);
    }

    /**
     * item外部事件
     */
    public interface OnItemOutsideClickListener {

        void onItemOutsideClick(RecyclerView parent);
    }

}
