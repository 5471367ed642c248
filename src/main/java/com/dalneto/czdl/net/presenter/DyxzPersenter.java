/*
 * Drives picker dialogs for a form: a two-level year/month picker, a code-list picker filled from
 * szcdAppService8, and an address picker filled from szcdAppService33. Network results are parsed
 * and turned straight into a picker, and the user's selection is reported back to the view through
 * PickerViewText, getP_CODE_success or getAdressSuccess. Two static helpers format a date offset
 * from the current time.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.welmenix.base.BaseResponse;
import com.welmenix.net.SuccessConsumer;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.base.BaseEncoding;
import com.dalneto.czdl.bean.AddressBean;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.bean.codeData;
import com.dalneto.czdl.net.PresenterWrapper;
import com.dalneto.czdl.net.contract.DyxzContract;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DyxzPersenter extends PresenterWrapper<DyxzContract.View> implements DyxzContract.Presenter {

    public DyxzPersenter(Context context, DyxzContract.View view) {
        super(context, view);
    }

    /**
     * The second column shows optionMonths for the chosen year. The reported month, however, is
     * read from tempMonths at index options2. So tempMonths must be at least as long as any year's
     * month list. For example, options1=1 and options2=3 report optionYears[1] and tempMonths[3].
     */
    @Override
    public void showPickerView(Context context, List<String> optionYears, List<List<String>> optionMonths, List<String> tempMonths) {
        // 实例化并设置监听
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                Log.e("显示滚轮", optionYears.get(options1) + tempMonths.get(options2));
                mView.PickerViewText(optionYears.get(options1),tempMonths.get(options2));
            }
        }).setTitleText("请选择时间").build();
        // 设置二级联动数据
        optionsPickerView.setPicker(optionYears, optionMonths);
        // 弹出
        optionsPickerView.show();
    }


    /**
     * 获取业务类型
     */
    @Override
    public void getP_CODE(Context context, String codeType, String ywlx) {
        // Requests the code list for codeType. ywlx becomes the picker title. Loading is hidden on
        // both success and error.
        mView.showLoading();
        CodeTypeBean codeTypeBean = new CodeTypeBean();
        codeTypeBean.setServiceCode("szcdAppService8");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setCodeType(codeType);
        codeTypeBean.setData(data);
        add(mService.gatCodeType(BaseEncoding.getEncoding(codeTypeBean)).compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {
            @Override
            public void onSuccess(String str) {
                mView.hideLoading();
                codeData codeData = GsonUtil.parseJson(str, codeData.class);
                final List<codeData.dataList> TextList = codeData.getDataList();
                // Calls the three-argument overload, which builds a single-column code picker, not
                // the year/month one.
                showPickerView(context, ywlx, TextList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                mView.hideLoading();
            }
        }));
    }

    @Override
    public void getAdress(Context context) {
        // Only the service code is sent; no data object is attached.
        mView.showLoading();
        CodeTypeBean codeTypeBean = new CodeTypeBean();
        codeTypeBean.setServiceCode("szcdAppService33");
        add(mService.gateway(BaseEncoding.getEncoding(codeTypeBean)).compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView, mContext) {
            @Override
            public void onSuccess(String str) {
                mView.hideLoading();
                try {
                    // The dataList array is pulled out, turned back into text and parsed by Gson
                    // into AddressBean items. If dataList is missing, the JSONException is only
                    // printed and no picker appears. Loading has already been hidden above.
                    JSONObject jsonObject = new JSONObject(str);
                    JSONArray jsonArray = jsonObject.getJSONArray("dataList");
                    List<AddressBean> list = GsonUtil.parseJson(jsonArray.toString(), new TypeToken<List<AddressBean>>() {
                    });
                    showPickerView1(context, "请选择地址", list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                mView.hideLoading();
            }
        }));
    }

    /**
     * 业务下拉弹窗
     */
    public void showPickerView(Context context, String ywlx06, List<codeData.dataList> dataList) {
        // 添加数据
        List<String> mDatas = new ArrayList<>();
        // mvalute runs parallel to mDatas, so index options1 yields a matching name and value pair
        // for getP_CODE_success.
        List<String> mvalute = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            mDatas.add(dataList.get(i).getCodeName());
            mvalute.add(dataList.get(i).getCodeValue());
        }
        // 创建Builder
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mView.getP_CODE_success(mDatas.get(options1), mvalute.get(options1));
            }
        }).setTitleText(ywlx06).build();
        pvOptions.setPicker(mDatas);
        pvOptions.show();
    }

    /**
     * Lists address names in dataList order. The selection returns the whole AddressBean at the
     * same index.
     */
    public void showPickerView1(Context context, String ywlx06, List<AddressBean> dataList) {
        // 添加数据
        List<String> mDatas = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            mDatas.add(dataList.get(i).getAddrName());
        }
        // 创建Builder
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mView.getAdressSuccess(dataList.get(options1));
            }
        }).setTitleText(ywlx06).build();
        pvOptions.setPicker(mDatas);
        pvOptions.show();
    }

    /**
     * Adds (beforeAfter + 3) days to now and formats the result as yyyy-MM-dd. For example, 0
     * gives three days from today and -3 gives today. Multiplying by 24L makes the arithmetic
     * long, so large offsets do not overflow int.
     */
    public static String beforeAfterDate(int beforeAfter) {
        return getStrTime(String.valueOf((System.currentTimeMillis() + ((beforeAfter + 3) * 24L * 60L * 60L * 1000L))), "yyyy-MM-dd");
    }

    public static String getStrTime(String timeStamp, String format) {
        // timeStamp must be epoch milliseconds as a decimal string. Long.valueOf throws
        // NumberFormatException otherwise. The output uses the device's default time zone.
        return new SimpleDateFormat(format).format(new Date(Long.valueOf(timeStamp)));
    }

}
