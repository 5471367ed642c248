/*
 * Builds a monthly stacked bar chart of settled electricity from an ElcAndFeeBean, using the
 * XCL-Charts StackBarChart held in chart. Only the bean constructor configures anything. initView
 * fills chartLabels with the twelve month numbers and fills BarDataSet with one series per tier or
 * time period. chartRender then hands both lists to chart and sets the axes, styling and click
 * focus. onSizeChanged keeps the chart range equal to the view size, render draws onto the canvas
 * the base view supplies, and exceptions during setup or drawing are logged rather than thrown.
 */
package com.dalneto.czdl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.dalneto.czdl.bean.ElcAndFeeBean;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.BarData;
import org.xclcharts.chart.StackBarChart;
import org.xclcharts.common.DensityUtil;
import org.xclcharts.common.IFormatterTextCallBack;
import org.xclcharts.event.click.BarPosition;
import org.xclcharts.renderer.XEnum;

public class StackBarChart01View extends DemoView {

	private String TAG = "StackBarChart01View";
	private StackBarChart chart = new StackBarChart();
	/**
	 * Category labels, one per month; a bar's month index also indexes this list.
	 */
	List<String> chartLabels = new LinkedList<String>();
	/**
	 * Series stacked in each bar: three in the tiered case, four in the time-period case, each
	 * holding twelve monthly values.
	 */
	List<BarData> BarDataSet = new LinkedList<BarData>();
	/**
	 * Paint for tooltip text, set to white when a bar is picked.
	 */
	Paint pToolTip =new Paint(Paint.ANTI_ALIAS_FLAG);
   
	public StackBarChart01View(Context context, AttributeSet attrs){
		super(context, attrs); 		
	}
	
	public StackBarChart01View(Context context, AttributeSet attrs,int defStyle){
		super(context, attrs, defStyle);		
	}	 
   
	/**
	 * Only this constructor builds the chart; the two XML constructors leave labels and series
	 * empty and the chart unconfigured.
	 */
	public StackBarChart01View(Context context,ElcAndFeeBean bean){
		super(context);	
		initView(bean);
	}
	
	/**
	 * Labels and series are filled first because chartRender passes these same lists to chart.
	 */
	private void initView(ElcAndFeeBean bean){
		
		chartLabels(bean);		
		chartDataSet(bean);
		chartRender(bean);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		//图所占范围大小
		chart.setChartRange(w,h);
	}
	
	private void chartRender(ElcAndFeeBean bean){
		try {
			//设置绘图区默认缩进px值,留置空间显示Axis,Axistitle....
			 int [] ltrb = getBarLnDefaultSpadding(); 
			 // Left, top and right padding come from the base view's defaults; the bottom is
			 // replaced by 55dp converted to pixels.
			 chart.setPadding(ltrb[0], ltrb[1], ltrb[2], DensityUtil.dip2px(getContext(), 55));
			 
			 chart.setTotalLabelVisible(false);
		     chart.setChartDirection(XEnum.Direction.VERTICAL);//柱形竖向展示
			 
			//标签轴
			chart.setCategories(chartLabels);
			//数据轴			
			chart.setDataSource(BarDataSet);				
	 			
			String maxSettlePqStr ="" + bean.getMaxSettlePq();
		    int length = maxSettlePqStr.substring(0, maxSettlePqStr.indexOf(".")).length();
		    int frontNum = Integer.parseInt(maxSettlePqStr.substring(0, 1));
		    double rearNum = Math.pow(10, length-2);
		    // Both branches set the data axis from 0 to getMaxSettlePq with a step of one fifth,
		    // so a maximum of 500 gives ticks at 0, 100, 200, 300, 400 and 500.
		    if (bean.getTsFlag().equals("0")) {
		    	chart.getDataAxis().setAxisMax(bean.getMaxSettlePq());
				chart.getDataAxis().setAxisMin(0d);
				chart.getDataAxis().setAxisSteps(bean.getMaxSettlePq()/5);
			}else {
				chart.getDataAxis().setAxisMax(bean.getMaxSettlePq());
				chart.getDataAxis().setAxisMin(0d);
				chart.getDataAxis().setAxisSteps((double)(bean.getMaxSettlePq()/5));
			}
			
			chart.getCategoryAxis().setTickLabelRotateAngle(-45f);
			Paint tickLabelPaint = chart.getCategoryAxis().getTickLabelPaint();
			tickLabelPaint.setTextAlign(Paint.Align.RIGHT);
			tickLabelPaint.setColor(Color.rgb(0, 75, 106));
			
			chart.getDataAxis().getTickLabelPaint().setTextSize(24);
			chart.getCategoryAxis().getTickLabelPaint().setTextSize(24);
			
		     //标题
			 chart.setTitleAlign(XEnum.HorizontalAlign.CENTER);
			 chart.setTitleVerticalAlign(XEnum.VerticalAlign.MIDDLE);
			 chart.getAxisTitle().setLeftTitle("千瓦时");
			 chart.getPlotGrid().showEvenRowBgColor();
			 chart.getPlotGrid().showOddRowBgColor();
			
			//数据轴标签显示格式
			 chart.getDataAxis().setLabelFormatter(new IFormatterTextCallBack() {
				
				@Override
				public String textFormatter(String value) {					
					// Rounds each data-axis label to a whole number, so "123.6" becomes "124".
					DecimalFormat df = new DecimalFormat("#0");
					return df.format(Double.parseDouble(value)).toString();					
				}
			});

			//标签轴标签显示格式
			chart.getCategoryAxis().setLabelFormatter(new IFormatterTextCallBack() {
				
				@Override
				public String textFormatter(String value) {					
					// Month labels are shown unchanged.
					return value;					
				}
			});
			
		     chart.getBar().getItemLabelPaint().setColor(Color.rgb(85, 85, 85));
		     chart.getBar().getItemLabelPaint().setTypeface(Typeface.DEFAULT_BOLD);
		   	
			//激活点击监听
		     chart.ActiveListenItemClick();
		     chart.showClikedFocus();
			
			//下面这个缩放和滚动模式的设置方式比较适合超过一屏显示的柱形图。一屏显示的，可以关闭缩放和滚动。
		    chart.setPlotPanMode(XEnum.PanMode.HORIZONTAL);
			chart.disableScale();
			
			chart.setBarCenterStyle(XEnum.BarCenterStyle.TICKMARKS);//设置Bar居中的方式

		} catch (Exception e) {
			// Any exception stops the rest of the setup and is only logged, so the chart draws
			// with whatever was set before it.
			String err = e.toString();
			Log.e(TAG, err);
		}
	}
		
	/**
	 * Turns the getQueryJietiList records into per-month arrays of settled quantity, then copies
	 * each array into a twelve-element series. A tsFlag of "0" splits each month by levelNum; any
	 * other non-null flag splits by getPrcTcCode; a null flag adds no series. Months without a
	 * record stay 0, and a later record for the same month and key overwrites an earlier one.
	 */
	private void chartDataSet(ElcAndFeeBean bean){
		if (bean.getTsFlag() != null) {
			if (bean.getTsFlag().equals("0")) {
				//分级,各月的数据
				List<Double> dataSeries1 = new LinkedList<Double>();
				List<Double> dataSeries2 = new LinkedList<Double>();
				List<Double> dataSeries3 = new LinkedList<Double>();
				
				double[] jzsSettlePq = new double[12];
				double[] dwSettlePq = new double[12];
				double[] ywSettlePq = new double[12];
				List<ElcAndFeeBean.queryJieti> queryJietiList = bean.getQueryJietiList();
				for (int i = 0; i < queryJietiList.size(); i++) {
					// Characters 4 and 5 of getAmtYm hold the month, so a value ending in "03"
					// maps to index 2; a month outside 01 to 12 throws
					// ArrayIndexOutOfBoundsException.
					int month = Integer.parseInt(queryJietiList.get(i).getAmtYm().substring(4,6))-1;
					// The level-1 quantity is the month's total, and the level-2 and level-3
					// quantities are subtracted from it, so the first series holds only the
					// remainder. Example: 300, 80 and 20 give 200, 80 and 20, stacking back to
					// 300. This needs the level-1 record first for that month, since assigning it
					// replaces any earlier subtraction.
					if (queryJietiList.get(i).getLevelNum() == 1) {
						jzsSettlePq[month] = queryJietiList.get(i).getSettlePq();
					} else if (queryJietiList.get(i).getLevelNum() == 2) {
						dwSettlePq[month] = queryJietiList.get(i).getSettlePq();
						jzsSettlePq[month] = jzsSettlePq[month]-dwSettlePq[month];
					} else if (queryJietiList.get(i).getLevelNum() == 3) {
						ywSettlePq[month] = queryJietiList.get(i).getSettlePq();
						jzsSettlePq[month] = jzsSettlePq[month]-ywSettlePq[month];
					}
				}
				
				for (int j = 0; j < jzsSettlePq.length; j++) {
					dataSeries1.add(jzsSettlePq[j]);
				}
				for (int j = 0; j < dwSettlePq.length; j++) {
					dataSeries2.add(dwSettlePq[j]);
				}
				for (int j = 0; j < ywSettlePq.length; j++) {
					dataSeries3.add(ywSettlePq[j]);
				}
				
				
			    //图例标签、各标签对应的数据序列数据、渲染颜色
				 BarDataSet.add(new BarData("",dataSeries1,Color.rgb(152, 218, 141)));				
				 BarDataSet.add(new BarData("",dataSeries2,Color.rgb(242, 225, 152)));
				 BarDataSet.add(new BarData("",dataSeries3,Color.rgb(245, 186, 138)));
				
			}else {
				//分时,各月的数据
				List<Double> dataSeries1 = new LinkedList<Double>();
				List<Double> dataSeries2 = new LinkedList<Double>();
				List<Double> dataSeries3 = new LinkedList<Double>();
				List<Double> dataSeries4 = new LinkedList<Double>();
				double[] fsj = new double[12];
				double[] psj = new double[12];
				double[] xfj = new double[12]; 
				double[] gfj = new double[12];
				List<ElcAndFeeBean.queryJieti> queryJietiList = bean.getQueryJietiList();
				for (int i = 0; i < queryJietiList.size(); i++) {
					int month = Integer.parseInt(queryJietiList.get(i).getAmtYm().substring(4,6))-1;
					// Codes "01" to "04" each fill their own array; any other code is ignored.
					if (queryJietiList.get(i).getPrcTcCode().equals("01")) {
						fsj[month] = queryJietiList.get(i).getSettlePq();
					} else if (queryJietiList.get(i).getPrcTcCode().equals("02")) {
						psj[month] = queryJietiList.get(i).getSettlePq();
					} else if (queryJietiList.get(i).getPrcTcCode().equals("03")) {
						xfj[month] = queryJietiList.get(i).getSettlePq();
					} else if (queryJietiList.get(i).getPrcTcCode().equals("04")) {
						gfj[month] = queryJietiList.get(i).getSettlePq();
					}
				
				}
				
				for (int j = 0; j < fsj.length; j++) {
					dataSeries1.add(fsj[j]);
				}
				for (int j = 0; j < psj.length; j++) {
					dataSeries2.add(psj[j]);
				}
				for (int j = 0; j < xfj.length; j++) {
					dataSeries3.add(xfj[j]);
				}
				for (int j = 0; j < gfj.length; j++) {
					dataSeries4.add(gfj[j]);
				}
				
				
				
				 
			    //图例标签、各标签对应的数据序列数据、渲染颜色
				 BarDataSet.add(new BarData("",dataSeries1,Color.rgb(234, 186, 137)));				
				 BarDataSet.add(new BarData("",dataSeries2,Color.rgb(243, 225, 149)));
				 BarDataSet.add(new BarData("",dataSeries3,Color.rgb(133, 188, 244)));
				 BarDataSet.add(new BarData("",dataSeries4,Color.rgb(145, 223, 131)));
				
			}
		}
			  
		
	}
	
	private void chartLabels(ElcAndFeeBean bean){
		// Always twelve labels "1" through "12"; the bean is not read.
		for(int i=0;i<12;i++)
		{
			chartLabels.add("" + (i+1));
		}
	}
 
	@Override
	public void render(Canvas canvas) {
		try{
			  // Drawing failures are logged instead of leaving the draw pass.
			  chart.render(canvas);
		} catch (Exception e){ 
			String err = e.toString();
			Log.e(TAG, err);
		}
	}
    
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Lets the base view see the event, then always reports it as handled.
		super.onTouchEvent(event);				
		event.getAction();
		return true;
	}
		
	//触发监听
	private void triggerClick(float x,float y){		
		
		// Maps the point to a bar: dataID selects the series in BarDataSet, and dataChildID
		// selects the month, which also indexes chartLabels. It returns early when no bar is at
		// the point or the series index is past the list.
		BarPosition record =  chart.getPositionRecord(x,y);		
		if(null == record) return;
		if ( record.getDataID() >= BarDataSet.size())	return; 
		BarData lineData = BarDataSet.get(record.getDataID()); 
		int pos = record.getDataChildID();
		Double lValue = lineData.getDataSet().get(pos);			
		String label = chartLabels.get(pos);
		
	    // Highlights the hit bar with a red fill at alpha 100 of 255.
	    chart.showFocusRectF(record.getRectF());
		chart.getFocusPaint().setStyle(Paint.Style.FILL);            
		chart.getFocusPaint().setStrokeWidth(3);
		chart.getFocusPaint().setColor(Color.RED);
		chart.getFocusPaint().setAlpha(100);
               
		pToolTip.setColor(Color.WHITE);
        
		chart.getToolTip().setAlign(Paint.Align.CENTER);
        //空心圆
		chart.getToolTip().setInfoStyle(XEnum.DyInfoStyle.CIRCLE);

		chart.getToolTip().getBackgroundPaint().setColor(Color.BLACK);

		chart.getToolTip().setCurrentXY(x,y);
		// Tooltip text is the month label plus the raw value, for example "3 Current Value:80.0".
		chart.getToolTip().addToolTip(label +" Current Value:"+Double.toString(lValue),pToolTip);

		// Requests a redraw so the focus and tooltip appear.
		this.invalidate();		 
	}}
