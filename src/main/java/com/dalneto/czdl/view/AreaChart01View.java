/*
 * Area chart view that plots two series from the entry at index pos of a bean list, and opens
 * ChartActivity when tapped. The list constructor stores its arguments, then builds the labels,
 * the two series and the axis settings, in that order. It then starts a background thread that
 * animates the right padding and finally turns on the legend, click focus and anchors. The XML
 * constructors leave beanList null, so they set up nothing and start no thread.
 */
package com.dalneto.czdl.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.feature.activity.ChartActivity;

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
public class AreaChart01View extends DemoView implements Runnable{
	
	private AreaChart chart = new AreaChart(); 
	
	//X轴的标签链表
	private LinkedList<String> mLabels = new LinkedList<String>();
	 
	//数据源链表
    private LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
    
    private final Paint mPaintTooltips = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Context context;

    private List<EleUserQueryBean.DataListBean> beanList;

    private int pos;

    private String consNo;

    /**
     * beanList and pos must be set before initView reads them; a pos outside the list throws
     * IndexOutOfBoundsException out of the constructor, because chartLabels is not inside a try.
     */
    public AreaChart01View(Context context, List<EleUserQueryBean.DataListBean> beanList, int pos, String consNo) {
        super(context);
        this.context = context;
        this.beanList = beanList;
        this.pos = pos;
        this.consNo = consNo;
        initView();
    }
    
	public AreaChart01View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    
    public AreaChart01View(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView()
    {
        if (beanList == null) return;
        chartLabels(beanList.get(pos).getEleDepList());
        chartDataSet(beanList.get(pos).getEleDepList());
    	chartRender(beanList);
    	// The thread starts last, so the labels, data and axis settings are in place before the
    	// first animated frame.
    	new Thread(this).start();
    }
    

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    	super.onSizeChanged(w, h, oldw, oldh);
    	
        //设置图所占范围(必要)
    	chart.setChartRange(w,h); 
    }
    
    private void chartRender(List<EleUserQueryBean.DataListBean> list) {
        try {
        	 //设置绘图区默认缩进px值,留置空间显示Axis,Axistitle,....
        	int [] ltrb = getBarLnDefaultSpadding();
     	    chart.setPadding(ltrb[0], ltrb[1], ltrb[2],ltrb[3]);
    	     
    	  //设置数据源 
     	 chart.setCategories(mLabels);
     	 chart.setDataSource(mDataset);
     	 chart.setCrurveLineStyle(XEnum.CrurveLineStyle.BEELINE); 
     	 //取两条曲线中较大的最大值，按其整数位数与首位数字计算刻度步长
     	 String totalStr = "";
     	 if (list.get(pos).getSettlePqMax() > list.get(pos).getSumTamtMax()) {
            totalStr = totalStr + list.get(pos).getSettlePqMax();
        } else {
            totalStr = totalStr + list.get(pos).getSumTamtMax();
        }
     	 // Example: maxima 3456.7 and 1200.0 give totalStr "3456.7", total "3456", len 4, num 3
     	 // and base 100, so the step is 3 × 100 × 2 = 600. A maximum of 5.2 gives len 1, base 0.1
     	 // and a step of 1.0. If the text has no '.', indexOf returns -1, substring throws, and
     	 // the catch skips the remaining styling.
     	 String total = totalStr.substring(0, totalStr.indexOf("."));
     	 int len = total.length();
     	 int num = Integer.parseInt(total.substring(0, 1));
     	 double base = Math.pow(10, len - 2);
     	 // The axis top is the larger of the two maxima, the same value the step above comes
     	 // from.
     	 chart.getDataAxis().setAxisMax(Math.max(list.get(pos).getSettlePqMax(), list.get(pos).getSumTamtMax()));
         chart.getDataAxis().setAxisSteps(num * base * 2);
    	 //设置区域透明
	 	  chart.setAreaAlpha(200);
      
	 	 
	 	 // All axis lines, tick marks, titles and tick labels are drawn white, and tick label text
	 	 // is 24 px.
	 	 chart.getDataAxis().getAxisPaint().setColor(Color.rgb(255, 255, 255));
	 	  chart.getCategoryAxis().getAxisPaint().setColor(Color.rgb(255, 255, 255));
     	    
	 	  chart.getDataAxis().getTickMarksPaint().setColor(Color.rgb(255, 255, 255));
	 	  chart.getCategoryAxis().getTickMarksPaint().setColor(Color.rgb(255, 255, 255));

	 	  chart.getPlotTitle().getTitlePaint().setColor(Color.rgb(255, 255, 255));
	 	  chart.getPlotTitle().getSubtitlePaint().setColor(Color.rgb(255, 255, 255));

	 	  chart.getDataAxis().getTickLabelPaint().setColor(Color.rgb(255, 255, 255));
	 	  chart.getCategoryAxis().getTickLabelPaint().setColor(Color.rgb(255, 255, 255));

	 	  chart.getDataAxis().getTickLabelPaint().setTextSize(24f);
	 	  chart.getCategoryAxis().getTickLabelPaint().setTextSize(24f);

	 	   //数据轴标签格式化为整数
	 	  chart.getDataAxis().setLabelFormatter(s -> {
	 	      // Tick labels arrive as text, are parsed back to double and shown with no decimals,
	 	      // e.g. "600.0" becomes "600". DecimalFormat rounds half-even, so "2.5" shows as "2".
	 	      Double d = Double.parseDouble(s);
	 	      return new DecimalFormat("#0").format(d);
	 	  });
	 	 
	 	  //设置附加信息的显示格式化
	 	  chart.setItemLabelFormatter(d -> new DecimalFormat("#0").format(d));
        } catch (Exception e) {

            // A failure here leaves the later settings unapplied, but the view is still
            // constructed and rendered.
            e.printStackTrace();
        }
    }
    
    //设置要显示的数据
    private void chartDataSet(List<EleUserQueryBean.DataListBean.EleDepListBean> list) {
    	 //在这个例子中初始化了两条曲线
    	LinkedList<Double> dataSeries1 = new LinkedList<Double>(); 
         // Each series has one point per entry, in list order, so both match the label count. A
         // value that is not a number throws NumberFormatException, which is not caught and
         // escapes the constructor.
         for (int i = 0; i < list.size(); i++) {
        	 dataSeries1.add(Double.parseDouble(list.get(i).getSettlePq()));
		}
        
        LinkedList<Double> dataSeries2 = new LinkedList<Double>();
        for (int i = 0; i < list.size(); i++) {
            dataSeries2.add(Double.parseDouble(list.get(i).getSumTamt()));
        }
        
        //线1的数据集
        AreaData series1 = new AreaData("", dataSeries1, Color.YELLOW,
          				  //设置区域背景渐变开始色
        			  Color.argb(0,255,255,255),
        			  //设置区域背景渐变结束色
        			  Color.argb(0,255, 255, 255));
        
         // Series 1 (yellow) comes from getSettlePq and series 2 (green) from getSumTamt; both
         // gradient colours are white with alpha 0.
         AreaData series2 = new AreaData("", dataSeries2, Color.GREEN,
				  //设置区域背景渐变开始色
			  Color.argb(0,255,255,255), 
			  //设置区域背景渐变结束色
			  Color.argb(0,255, 255, 255));
		
         
          series1.setDotStyle(XEnum.DotStyle.HIDE);
          series2.setDotStyle(XEnum.DotStyle.HIDE);

 
   	     // Index 0 is series1 and index 1 is series2; a PointPosition data ID maps back to a
   	     // series through this order.
   	     mDataset.add(series1);
   	     mDataset.add(series2);
   	    
    }
    

    //设置X轴的显示标签
    private void chartLabels(List<EleUserQueryBean.DataListBean.EleDepListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            // Drops the first four characters of each getAmtYm value, so a six-character value
            // keeps its last two. A shorter value than four characters throws
            // StringIndexOutOfBoundsException.
            mLabels.add(list.get(i).getAmtYm().substring(4));
		}  
    }   
       
    @Override
    public void render(Canvas canvas) {
        // Rendering errors are swallowed, so a failed frame draws nothing instead of crashing the
        // view.
        try {
            chart.render(canvas);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Any gesture that ends with ACTION_UP opens ChartActivity with consNo. Returning true
        // claims the gesture from ACTION_DOWN onward, which is what lets ACTION_UP arrive here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Intent intent = new Intent(context, ChartActivity.class);
            intent.putExtra("consNo", consNo);
            context.startActivity(intent);
        }
        return true;
    }
    
    //触发监听
    private void triggerClick(float x,float y) {
    	PointPosition record = chart.getPositionRecord(x,y);
    	if( null == record) return;
             
        AreaData lData = mDataset.get(record.getDataID());
        Double lValue = lData.getLinePoint().get(record.getDataChildID());
 
        float r = record.getRadius();
   
        // The focus circle is 1.5 times the point radius; for example, a radius of 4 becomes 6.
        chart.showFocusPointF(record.getPosition(),r+0.5f*r);
        chart.getFocusPaint().setStrokeWidth(3.0f);
        chart.getFocusPaint().setColor(Color.RED);
        chart.getFocusPaint().setTextAlign(Paint.Align.CENTER);

        mPaintTooltips.setColor(Color.YELLOW);   
        chart.getToolTip().getBackgroundPaint().setColor(Color.GRAY);    
        
        chart.getToolTip().setCurrentXY(record.getPosition().x,record.getPosition().y);
        chart.getToolTip().setStyle(XEnum.DyInfoStyle.CAPRECT);
        chart.getToolTip().addToolTip( " Key:" + lData.getLineKey(),mPaintTooltips);
        chart.getToolTip().addToolTip( " Label:" + lData.getLabel(),mPaintTooltips);
        chart.getToolTip().addToolTip( " Current Value:" + Double.toString(lValue),mPaintTooltips);
        chart.getToolTip().setAlign(Paint.Align.CENTER);
        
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
  	    
			// Eight steps, 100 ms apart: the right padding falls from 8 times the default to 1
			// times, widening the plot from the right over about 0.8 s.
			int i = 8;
			while(i>0) {
				Thread.sleep(100);
				chart.setPadding(ltrb[0], ltrb[1], ltrb[2] * i ,ltrb[3]);
				// Only on the last step, with the padding back at its default, are the legend,
				// click focus and anchors turned on.
				if(1 == i ) {
					drawTitle();
				}
				// postInvalidate is used because this runs on the worker thread, where invalidate
				// may not be called.
				postInvalidate();
				i--;
			}
   
		} catch (Exception e) {
			// An interrupted sleep, or any other exception, ends the animation early and can skip
			// drawTitle; the interrupt flag is set again so it is not lost.
			Thread.currentThread().interrupt();
		}
	}
	
	private void drawTitle() {
    
		//显示Key
		chart.getPlotLegend().show();
	       
	    //指示用户已选择
	    chart.ActiveListenItemClick();
	    chart.extPointClickRange(5);
	    chart.showClikedFocus();
   
	    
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
	    mAnchor4.setBgColor(Color.WHITE);
	    mAnchor4.setLineWidth(15);
	    mAnchorSet.add(mAnchor1);
	    mAnchorSet.add(mAnchor2);
	    mAnchorSet.add(mAnchor3);
	    mAnchorSet.add(mAnchor4);
	       
	    chart.setAnchorDataPoint(mAnchorSet);
	}
	
}
