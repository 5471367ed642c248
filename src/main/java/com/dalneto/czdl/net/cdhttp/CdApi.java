/*
 * Declares the service endpoints as Retrofit calls, each returning an RxJava Observable that emits
 * the reply once the call completes. Most endpoints POST a JSON body typed as Object and get back
 * a BaseResponse<Object>, whose da field SuccessConsumer or NextConsumer decrypt and parse. The
 * two upload calls send multipart parts built from a map of part names to RequestBody. The
 * download call is a streamed GET that returns the raw ResponseBody and takes its two values as
 * query parameters. PresenterWrapper obtains an implementation through
 * NetClient.getInstance(CdApi.class).
 */
package com.dalneto.czdl.net.cdhttp;

import com.welmenix.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface CdApi {

    /**
     * 登陆
     *
     * @return
     */
    @POST("/gateway/chendian_service/userController/logon")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Object>> login(@Body Object object);

    /**
     * 根据用户ID查询个人信息
     *
     * @param object
     * @return
     */
    @POST("/gateway/chendian_service/userController/getUserMessage")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Object>> getUserMessage(@Body Object object);

    /**
     * 获取验证码
     *
     * @param object
     * @return
     */
    @POST("/gateway/chendian_service/userController/sendMessage")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Object>> sendVerificationCode(@Body Object object);

    /**
     * 获取登录验证码
     *
     * @param object
     * @return
     */
    @POST("/gateway/chendian_service/userController/getLoginVerificationCode")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Object>> getLoginVerificationCode(@Body Object object);

    /**
     * 验证码登录
     *
     * @param object
     * @return
     */
    @POST("/gateway/chendian_service/userController/verificationCodeLogin")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Object>> verificationCodeLogin(@Body Object object);

    /**
     * 上传文件
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("/gateway/chendian_service/upLoadOrDownLoad/uploadFileList")
    Observable<BaseResponse<Object>> uploadFile(@PartMap Map<String, RequestBody> file);

    /**
     * 下载文件
     * * @param  FileEmploi 文件id
     * * @param  fileId     文件名
     *
     * @return
     */
    @Streaming
    @GET("/gateway/chendian_service/upLoadOrDownLoad/downLoadFile")
    Observable<ResponseBody> downloadFile(@Query("fileemploi") String FileEmploi, @Query("fileId") String fileId);

    /**
     * 获取标准码表
     * * @param  object  FUBISHU: Z0001     涉及费用      YUOU: Y0001         操作类型
     *
     * @return
     */
    @POST("/gateway/chendian_service/queryStandardCode/getCode")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Object>> gatCodeType(@Body Object object);

    /**
     * 重置密码
     *
     * @return
     */
    @POST("/gateway/chendian_service/userController/psdUpdate")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Object>> psdUpdate(@Body Object object);

    /**
     * 绑定用户
     *
     * @return
     */
    @POST("/gateway/chendian_service/userController/userBindCons")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Object>> userBindCons(@Body Object object);

    /**
     * 查询绑户
     *
     * @return
     */
    @POST("/gateway/chendian_service/userController/bindConsQuery")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Object>> bindConsQuery(@Body Object object);

    /**
     * 存电户走网厅：
     *
     * @return
     */
    @POST("/gateway/chendian_service/PageSkipController/waterElectricitySikp")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Object>> goTowangting(@Body Object object);

    /**
     * 用户安全中心
     *
     * @return
     */
    @POST("/gateway/chendian_service/userController/changeUserMobile")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Object>> changeUserMobile(@Body Object object);

    /**
     * 用户安全中心
     *
     * @return
     */
    @POST("/gateway/chendian_service/receivedInfoController/queryOrUpdatePassword")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Object>> queryOrUpdatePassword(@Body Object object);

    /**
     * 网关请求接口
     *
     * @return
     */
    @POST("/gateway")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Object>> gateway(@Body Object object);

    /**
     * 注册
     *
     * @return
     */
    @POST("/gateway/chendian_service/userController/register")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Object>> regist(@Body Object object);

    /**
     * 忘记密码
     *
     * @return
     */
    @POST("/gateway/chendian_service/userController/forgetPassWord")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Object>> forgetPassword(@Body Object object);


    /**
     * 上传合同文件
     *
     * @return
     */
    @Multipart
    @POST("/gateway/zhuangongdian_service/upLoadOrDownLoad/contractFile")
    Observable<BaseResponse<Object>> uploadFileAddPDFFiles(@PartMap Map<String, RequestBody> file);

}
