/*
 * Area chart view that plots one series of getYdata2 values and shows a tooltip for the tapped
 * point. Every constructor runs initView, which fills the labels and the series before chartRender
 * sets the axis range and styles, then starts an animation thread. Built from XML, the list is
 * empty, so the chart has no labels, an empty series and an axis top of 1. Taps are handled on the
 * UI thread while the animation thread changes padding on the same chart.
 */
package com.dalneto.czdl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalneto.czdl.bean.DayChartResBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaChart;
import org.xclcharts.chart.AreaData;
import org.xclcharts.event.click.PointPosition;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.renderer.info.AnchorDataPoint;

/**
 * 折线面积图
 */
public class AreaChart02View extends DemoView implements Runnable{
	
	private AreaChart chart = new AreaChart(); 
	
	//X轴的标签链表
	private LinkedList<String> mLabels = new LinkedList<String>();
	 
	//数据源链表
    private LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
    
    private final Paint mPaintTooltips = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Context context;

    /**
     * Empty when built from XML. Only the list constructor sets it.
     */
    private List<DayChartResBean.DayDetail> beanList = new ArrayList<DayChartResBean.DayDetail>();


    public AreaChart02View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AreaChart02View(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * A null list would make initView throw NullPointerException at its first size() call.
     */
    public AreaChart02View(Context context, List<DayChartResBean.DayDetail> beanList) {
        super(context);
        this.context = context;
        this.beanList = beanList;
        initView();
    }

    private void initView()
    {
        chartLabels(beanList);
        chartDataSet(beanList);
        chartRender(beanList);
    	new Thread(this).start();
    }
    

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    	super.onSizeChanged(w, h, oldw, oldh);
    	
        //设置图所占范围(必要)
    	chart.setChartRange(w,h); 
    }
    
    private void chartRender(List<DayChartResBean.DayDetail> beanList) {
        try {
        	 //设置绘图区默认缩进px值,留置空间显示Axis,Axistitle,....
        	int [] ltrb = getBarLnDefaultSpadding();
     	    chart.setPadding(ltrb[0], ltrb[1], ltrb[2], ltrb[3]);
    	     
     	  //设置数据源 
     	 chart.setCategories(mLabels);
     	 chart.setDataSource(mDataset);
     	 chart.setCrurveLineStyle(XEnum.CrurveLineStyle.BEELINE); 
     	float step = 0;
    	 float maxY = 0;
    	 // The axis top is the largest getYdata2 plus 1, starting from 0, so negative values never
    	 // lower it. For example, values 3.2, 7.5 and 5.0 give 8.5, with ticks every 2.
    	 for (int i=0; i < beanList.size(); i++) {
    		float y = beanList.get(i).getYdata2();
    		if (y > maxY) {
				maxY = y;
			}
    	 }
    	 maxY += 1;
    	 step = 2;

     	 chart.getDataAxis().setAxisMax(maxY);
         chart.getDataAxis().setAxisSteps(step);
         chart.getAxisTitle().setLeftTitle("电量");
     	  
	 	 // Point clicks are enabled at once here; drawTitle enables them again when the animation
	 	 // ends.
	 	 chart.ActiveListenItemClick();
	 	 
	 	 // Tick label text is parsed back to double and printed with no decimals, rounding
	 	 // half-even.
	 	 chart.getDataAxis().setLabelFormatter(s -> {
	 	     Double d = Double.parseDouble(s);
	 	     return new DecimalFormat("#0").format(d);
	 	 });
		 	 
		 	  //设置附加信息的显示格式化
		 	  chart.setItemLabelFormatter(d -> new DecimalFormat("#0").format(d));
     	   
     	   chart.setAreaAlpha(200);
     	   // Axes, ticks, titles and tick labels are all black, with 24 px tick label text.
     	   chart.getDataAxis().getAxisPaint().setColor(Color.BLACK);
	 	  chart.getCategoryAxis().getAxisPaint().setColor(Color.BLACK);
    	    
	 	  chart.getDataAxis().getTickMarksPaint().setColor(Color.BLACK);
	 	  chart.getCategoryAxis().getTickMarksPaint().setColor(Color.BLACK);

	 	  chart.getPlotTitle().getTitlePaint().setColor(Color.BLACK);
	 	  chart.getPlotTitle().getSubtitlePaint().setColor(Color.BLACK);

	 	  chart.getDataAxis().getTickLabelPaint().setColor(Color.BLACK);
	 	  chart.getCategoryAxis().getTickLabelPaint().setColor(Color.BLACK);

	 	  chart.getDataAxis().getTickLabelPaint().setTextSize(24f);
	 	  chart.getCategoryAxis().getTickLabelPaint().setTextSize(24f);
        } catch (Exception e) {

            // A failure leaves the remaining styling unapplied, but construction continues.
            e.printStackTrace();
        }
    }
    
    //设置要显示的数据
    private void chartDataSet(List<DayChartResBean.DayDetail> beanList) {
         LinkedList<Double> DataSeries = new LinkedList<Double>();
         for (int i = 0; i< beanList.size(); i++) {
	    	// Each float is widened to double, one point per entry, in list order.
	    	DataSeries.add((double)beanList.get(i).getYdata2());
	    } 
                	
   	     // Blue line; both gradient colours are white with alpha 0.
   	     AreaData Series = new AreaData( "", DataSeries,
   	    		 Color.BLUE,
   	    					  //设置区域背景渐变开始色
   				 Color.argb(0,255,255,255), 
   					  //设置区域背景渐变结束色
   				 Color.argb(0,255, 255, 255));
   	   Series.setDotStyle(XEnum.DotStyle.HIDE);
       // mDataset holds only this series, so triggerClick can only resolve data ID 0.
       mDataset.add(Series);
   	}
    

    //设置X轴的显示标签
    private void chartLabels(List<DayChartResBean.DayDetail> beanList) {
    	 for (int i = 0; i< beanList.size(); i++) {
    		 // With more than 10 points, odd indices get an empty label. For example, 12 points
    		 // label indices 0, 2, 4, 6, 8 and 10; with 10 or fewer, every point is labelled.
    		 if (beanList.size() > 10) {
    			 if((i % 2) == 1) {
        	    	mLabels.add("");
        	    }else {
        	    	// Drops the first two characters of getXdata. A shorter value throws
        	    	// StringIndexOutOfBoundsException, which escapes the constructor.
        	    	mLabels.add(beanList.get(i).getXdata().substring(2, beanList.get(i).getXdata().length()));
        	    }
			}else {
				mLabels.add(beanList.get(i).getXdata().substring(2, beanList.get(i).getXdata().length()));
			}
 	    	
 	    }

    }   
       
    
    @Override
    public void render(Canvas canvas) {
        try {
            chart.render(canvas);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only lifting the finger shows a tooltip. Returning true keeps the gesture, so
            // ACTION_UP is delivered.
            triggerClick(event.getX(),event.getY());
        }
        return true;
    }
    
    //触发监听
    private void triggerClick(float x,float y) {
    	PointPosition record = chart.getPositionRecord(x,y);
    	// Null means the tap was not near a plotted point, so nothing is highlighted.
    	if( null == record) return;
             
        // getDataID selects the series in mDataset, and getDataChildID the point within it.
        AreaData lData = mDataset.get(record.getDataID());
        Double lValue = lData.getLinePoint().get(record.getDataChildID());
 
        float r = record.getRadius();
   
        // The focus radius is 1.5 times the point radius; for example, 4 becomes 6.
        chart.showFocusPointF(record.getPosition(),r+0.5f*r);
        chart.getFocusPaint().setStrokeWidth(3.0f);
        chart.getFocusPaint().setColor(Color.RED);
        chart.getFocusPaint().setTextAlign(Paint.Align.CENTER);

        mPaintTooltips.setColor(Color.YELLOW);   
        chart.getToolTip().getBackgroundPaint().setColor(Color.GRAY);    
        
        chart.getToolTip().setCurrentXY(x,y);
        chart.getToolTip().setCurrentXY(record.getPosition().x,record.getPosition().y);
        chart.getToolTip().setStyle(XEnum.DyInfoStyle.CAPRECT);
        chart.getToolTip().addToolTip( " Key:" + lData.getLineKey(),mPaintTooltips);
        chart.getToolTip().addToolTip( " Label:" + lData.getLabel(),mPaintTooltips);
        chart.getToolTip().addToolTip( " Current Value:" + Double.toString(lValue),mPaintTooltips);
        chart.getToolTip().setAlign(Paint.Align.CENTER);
        
        // Touch events arrive on the UI thread, so a direct invalidate is allowed here.
        this.invalidate();
    }

	@Override
	public void run() {
		try {
			chartAnimation();
		} catch (Exception e) {
			Thread.currentThread().interrupt();
		}
	}
	
	//图形动画效果演示
	private void chartAnimation() {
		try {
		    //隐藏Key
			chart.getPlotLegend().hide();
			
			int [] ltrb = getBarLnDefaultSpadding();
  	    
			// Right padding shrinks from 8 times to 1 times the default, in 100 ms steps, over
			// about 0.8 s.
			int i = 8;
			while(i>0) {
				Thread.sleep(100);
				chart.setPadding(ltrb[0], ltrb[1], ltrb[2] * i ,ltrb[3]);
				if(1 == i ) {
					drawTitle();
				}
				// postInvalidate, because this loop runs off the UI thread.
				postInvalidate();
				i--;
			}
   
		} catch (Exception e) {
			// An interrupt or any other exception ends the animation early and may skip drawTitle;
			// the interrupt flag is restored.
			Thread.currentThread().interrupt();
		}
	}
	
	private void drawTitle() 
	{
    
		//显示Key
		chart.getPlotLegend().show();
	       
	    //指示用户已选择
	    chart.ActiveListenItemClick();
	    chart.extPointClickRange(5);
	    chart.showClikedFocus();
   
	    
	    // The anchors sit at fixed index pairs, independent of the list contents.
	    List<AnchorDataPoint> mAnchorSet = new ArrayList<AnchorDataPoint>();
	    AnchorDataPoint mAnchor1 = new AnchorDataPoint(1,3,XEnum.AnchorStyle.CIRCLE);
	    mAnchor1.setBgColor(Color.GRAY);
	    mAnchor1.setAnchorStyle(XEnum.AnchorStyle.CIRCLE);

	    AnchorDataPoint mAnchor2 = new AnchorDataPoint(1,4,XEnum.AnchorStyle.CIRCLE);
	    mAnchor2.setBgColor(Color.RED);
	    mAnchor2.setAnchorStyle(XEnum.AnchorStyle.RECT);
	    mAnchor2.setAreaStyle(XEnum.DataAreaStyle.STROKE);
	       
	    AnchorDataPoint mAnchor3 = new AnchorDataPoint(2,2,XEnum.AnchorStyle.TOBOTTOM);
	    mAnchor3.setBgColor(Color.YELLOW);
	    mAnchor3.setLineWidth(15);
	    AnchorDataPoint mAnchor4 = new AnchorDataPoint(2,1,XEnum.AnchorStyle.TORIGHT);
	    mAnchor4.setBgColor(Color.BLACK);
	    mAnchor4.setLineWidth(15);
	    mAnchorSet.add(mAnchor1);
	    mAnchorSet.add(mAnchor2);
	    mAnchorSet.add(mAnchor3);
	    mAnchorSet.add(mAnchor4);
	       
	    chart.setAnchorDataPoint(mAnchorSet);
	}
	
}
