/*
 * Draws a filled blue circle of radius 50 at the point held in position and moves that point along
 * a curve computed by BezierEvaluator. The first onDraw finds position null, places the ball at
 * (50,50), draws it and starts a one-second animation from (600,300) to (50,300) with control
 * point (300,150). Each animator update replaces position and calls invalidate, so later onDraw
 * passes only redraw the ball at the new point. position is the one piece of state shared by the
 * drawing path and the animator callback.
 */
package com.elrotia.lite.widget.bezieranimation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import unnamed.BezierEvaluator;
import unnamed.BezierPoint;

/**
 * <p>Description:贝塞尔曲线实现动画特效 -- 实现小球曲线路径</p>
 */

public class BezierAnimView extends View {

    public Paint paint; //画笔,用来画小球
    public BezierPoint position; //小球的位置点

    public BezierAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG); //创建画笔
        paint.setColor(Color.BLUE); //设置画笔颜色
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The null check makes the animation start only once, because position stays non-null
        // afterwards and the redraws triggered by the animator take the else branch.
        if(position == null){
            //起始点的位置
            position = new BezierPoint(50,50);
            drawBall(canvas); //画小球
            startAnimation(); //开启动画
        }
        else{
            drawBall(canvas); //画小球
        }

    }

    /***
     * 画小球
     */
    public final void drawBall(Canvas canvas) {

        // The ball is centred on position with a fixed radius of 50 pixels, so at (50,50) it just
        // touches the top and left edges of the canvas.
        canvas.drawCircle(position.getX(), position.getY(), 50, paint);
    }

    /***
     * 开启动画,从(600,300)沿贝塞尔曲线移动到(50,300);初始点(50,50)是直接绘制的,无动画效果
     */
    public final void startAnimation() {

        BezierPoint startPoint = new BezierPoint(600,300); //起始点
        BezierPoint endPoint = new BezierPoint(50,300); //结束点
        BezierPoint controllPoint = new BezierPoint(300,150); //控制点

        //创建属性动画对象
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(controllPoint), startPoint, endPoint);
        // Each frame stores the evaluated point and invalidates the view, which schedules onDraw
        // to paint the ball there.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() { //值更新监听

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //获取当前点坐标
                setPosition((BezierPoint) valueAnimator.getAnimatedValue());
                //刷新View
                invalidate();
            }
        });

        // AccelerateDecelerateInterpolator makes the fraction change slowly at both ends and
        // fastest near the middle, so the ball eases in and out over the 1000 ms.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());  //设置插值器 -- 在动画进行到某个位置时设置某个加速度
        animator.setDuration(1000); //动画周期1s
        animator.start(); //开始动画
    }

    /***
     *  Draw时测量 多数时Exactly: 精确尺寸;当我们将控件的layout_width或layout_height指定为具体数值时；

                    如andorid:layout_width="50dp"，或者为FILL_PARENT是，都是控件大小已经确定的情况，都是Exactly。

                AT_MOST: 最大尺寸;当控件的layout_width或layout_height指定为WRAP_CONTENT时，

                控件大小一般随着控件的子空间或内容进行变化，此时控件尺寸只要不超过父控件允许的最大尺寸即可。因此，此时的mode是AT_MOST，size给出了父控件允许的最大尺寸。

                UNSPECIFIED: 未指定尺寸;这种情况不多，一般都是父控件是AdapterView,通过measure方法传入的模式。
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // setMeasuredDimension is called with the raw spec values, replacing the dimensions
        // super.onMeasure just recorded.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /***
     *  @note 在Java中实现小球贝塞尔曲线运动,贝塞尔曲线只是为计算小球运动的位置提供数据，
     *                                     使得小球运动以贝塞尔曲线为轨迹, 由于没有固定的采样点,我们可以利用自定义相关类来传递我们想要的点。
     * @param position 点的坐标
     */
    private void setPosition(BezierPoint position) {
           this.position = position;
    }

}
