/*
 * On ACTION_DOWN, moves and resizes the shared highlight of a FocusHighlighter onto the touched
 * view; any other action hides it. Positions come from window coordinates converted to the
 * highlight's parent. The change is applied through an ObjectAnimator of zero length that also
 * notifies FocusUpdateListener and FocusAnimatorListener.
 */
package cn.elreza.ko.widget.focus2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * 按下某个业务View时，把焦点框移动到该View的位置并调整大小；其余触摸动作隐藏焦点框。
 *
 */
final class FocusTouchListener implements View.OnTouchListener{
    final FocusHighlighter host;

    FocusTouchListener(FocusHighlighter focusHighlighter) {
        host = focusHighlighter;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // 按下
        if (action == MotionEvent.ACTION_DOWN) {
            Rect nextFocusRect = new Rect();
        	Rect focusViewRect = new Rect();
        
            // 获取下一个焦点控件区域
            v.getGlobalVisibleRect(nextFocusRect);
        
        	host.focusView.getGlobalVisibleRect(focusViewRect);
        	// 焦点框的x/y相对于其父容器，需减去父容器在窗口中的位置
        	int[] parentLocation = new int[2];
        	((View) host.focusView.getParent()).getLocationInWindow(parentLocation);
        	
        	int fromX  = focusViewRect.left - parentLocation[0];// 焦点框的左边X坐标
        	int fromY  = focusViewRect.top - parentLocation[1];// 焦点框的上边Y坐标
        	int fromWidth  = focusViewRect.width();// 焦点框的的宽度
        	int fromHeight  = focusViewRect.height();// 焦点框的高度
        	
        	int toWidth = nextFocusRect.width();
			int toHeight = nextFocusRect.height();
        	// Example: a touched view at window position (300, 200), sized 120x80, with its parent
        	// at (100, 50) gives toX 200, toY 150 and a target size of 120x80.
        	int toX = nextFocusRect.left - parentLocation[0];
        	int toY = nextFocusRect.top - parentLocation[1];
            // The highlight shows only when the touched view's visible rect starts right of and
            // below the window origin. A view at left 0 or top 0 leaves it invisible, though the
            // animation still runs.
            if(nextFocusRect.left>0&&nextFocusRect.top>0){
            	if (host.focusView.getVisibility()!=View.VISIBLE){
            		host.focusView.setVisibility(View.VISIBLE);
            	}
            }
            else{
                host.focusView.setVisibility(View.INVISIBLE);
            }
            // 定义聚焦的缩放动画
            // 以下是焦点移动属性变化动画，见4个变量：焦点框相对于整个的Y坐标，相对于整个的X坐标，焦点框的宽和高
            // 动画方案：定义4个PropertyValuesHolder
            PropertyValuesHolder pHolderwidth = PropertyValuesHolder.ofInt("width", fromWidth, toWidth);
            PropertyValuesHolder pHolderheight = PropertyValuesHolder.ofInt("height", fromHeight, toHeight);
            PropertyValuesHolder pHolderX = PropertyValuesHolder.ofFloat("x", fromX, toX);
            PropertyValuesHolder pHolderY = PropertyValuesHolder.ofFloat("y", fromY, toY);
            
            // 将PropertyValuesHolder应用于焦点框
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(host.focusView, pHolderX, pHolderY, pHolderwidth, pHolderheight).setDuration(0);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            AnimatorSet animatorSet = new AnimatorSet();
            animator.addUpdateListener(new FocusUpdateListener(host));
            animator.addListener(new FocusAnimatorListener(host));
            // 绘制缩放的动画
            animatorSet.play(animator);
            animatorSet.start();
        } else {
        	host.focusView.setVisibility(View.GONE);
        }
        // Returning false leaves the event to the view itself, so its own click handling still
        // runs. Later events such as MOVE or UP, which hide the highlight, reach this listener
        // only if the view consumes ACTION_DOWN.
        return false;
    }
}
