/*
 * Moves a highlight view over whichever child of a container the user touches. attach stores the
 * container and gives every leaf view under it a shared FocusTouchListener. It then adds the
 * highlight as an invisible 1x1 view at 0,0, and the listener later moves and resizes it through
 * focusView. Only views present at attach time get the listener.
 */
package cn.elreza.ko.widget.focus2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.elreza.ko.log.Logger;

/**
 * 焦点框处理：触摸子View时，把焦点框移动到该View的位置
 *
 */
public class FocusHighlighter {
    static final Logger logger = Logger.getLogger(FocusHighlighter.class);
    /** 用于显示焦点特效的View */
    View focusView;
    /** 将与焦点特效相关联 */
    private ViewGroup parent;
    /** 焦点资源id */
    private int drawableResId;
    /** 触摸监听 */
    private FocusTouchListener touchListener = new FocusTouchListener(this);

    public FocusHighlighter(ViewGroup parent, int focusDrawableResId) {
       attach(parent,focusDrawableResId);
    }
    
    /** 递归给每个业务View添加触摸监听 */
    private void bindTouchListener(View child) {
        // ViewGroups get no listener themselves; only leaf views do, at any depth.
        if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            // 如果是容器，需要遍历子元素，分别添加监听器
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View grandSonView = group.getChildAt(i);
                bindTouchListener(grandSonView);
            }
        } else {
            // 绑定触摸事件
            child.setOnTouchListener(touchListener);
        }
    }

    /** 向parent添加透明View，用于显示焦点特效 */
    private void addFocusView() {
        if (focusView == null) {
            focusView = new View(parent.getContext());
        }
        // A zero or negative id is only logged, and the highlight then has no background.
        if (drawableResId>0){
        	//设置显示的焦点背景
        	focusView.setBackgroundResource(drawableResId);
        }
        else{
        	logger.e("focusDrawableResId is invalid!");
        }
        // 将焦点View重新添加到容器中
        if (parent.indexOfChild(focusView)>=0){
            parent.removeView(focusView);
        }
        FrameLayout.LayoutParams  params=new FrameLayout.LayoutParams(1, 1);
        parent.addView(focusView, params);
        focusView.setX(0);
        focusView.setY(0);
        focusView.setVisibility(View.INVISIBLE);
    }
    

    /** 隐藏焦点框 */
    public final void hide() {
        if (focusView != null) {
            focusView.setVisibility(View.GONE);
        }
    }
    
    public final void attach(ViewGroup parent, int drawableRes){
    	this.parent = parent;
    	drawableResId = drawableRes;
    	bindTouchListener(parent);
    	addFocusView();
    }

}
