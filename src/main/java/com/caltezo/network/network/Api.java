/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface with no method
 * bodies. Each method's annotations decide the request: form fields (@Field, @FieldMap), a
 * prebuilt RequestBody (@Body), multipart parts (@Part), or values placed in the URL (@Path,
 * @Query). Each returns an RxJava Observable of HttpResult wrapping the expected data type, with
 * paged lists nested in PageBean. With Retrofit's RxJava adapter, no request is sent until the
 * Observable is subscribed. Relative paths resolve against the Retrofit base URL, while paths
 * starting with "/" replace the base URL's own path on the same host.
 */
package com.caltezo.network.network;

import com.caltezo.bean.ComLoginBean;
import com.caltezo.bean.CreateLogBean;
import com.caltezo.bean.CreateBxBean;
import com.caltezo.bean.CustomerBxBean;
import com.caltezo.bean.CustomerBxDetailBean;
import com.caltezo.bean.CustomerEquipmentBean;
import com.caltezo.bean.CustomerListDetailBean;
import com.caltezo.bean.CustomerPjBean;
import com.caltezo.bean.CustomerPjDetailBean;
import com.caltezo.bean.CustomerSbDetailBean;
import com.caltezo.bean.DjrNameBean;
import com.caltezo.bean.DutyInfo;
import com.caltezo.bean.GjjyDetailBean;
import com.caltezo.bean.HistoryHeaderOneBean;
import com.caltezo.bean.HistoryServiceBean;
import com.caltezo.bean.InquiryBean;
import com.caltezo.bean.JlTypeBean;
import com.caltezo.bean.LearnTreBean;
import com.caltezo.bean.LogBean;
import com.caltezo.bean.LogDetailBean;
import com.caltezo.bean.LoginBean;
import com.caltezo.bean.NoticeBean;
import com.caltezo.bean.PartInfoVo;
import com.caltezo.bean.ResultBean;
import com.caltezo.bean.SbWbHistVo;
import com.caltezo.bean.SbzlVo;
import com.caltezo.bean.ServiceTypeBean;
import com.caltezo.bean.SearchByIdBean;
import com.caltezo.bean.SearchCxJyBean;
import com.caltezo.bean.SearchLxBean;
import com.caltezo.bean.SearchNeedBean;
import com.caltezo.bean.SearchPartsWtimeBean;
import com.caltezo.bean.SeeSbInfoBean;
import com.caltezo.bean.SeeSbInfoFraBean;
import com.caltezo.bean.SeeSbNewInfoBean;
import com.caltezo.bean.ServiceDetailBean;
import com.caltezo.bean.ShareResultBean;
import com.caltezo.bean.UpdateAPPBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {

    /**
     * Sends phone, password and verificationCode as URL-encoded form fields; the annotation names,
     * not the argument order, set the wire keys. The parameters run phone, password, code here but
     * password, phone, code in forget below. Because all three are Strings, swapping arguments
     * still compiles and sends the wrong values. The server's payload is read as a String in
     * HttpResult.
     */
    @FormUrlEncoded
    @POST("app/login/phone")
    Observable<HttpResult<String>> forgetPhone(@Field("phone") String phone, @Field("password") String password, @Field("verificationCode") String verificationCode);

    @FormUrlEncoded
    @POST("app/funcaction.php")
    Observable<HttpResult<DutyInfo>> dutyInfo(@FieldMap HashMap<String, Object> map);

    /**
     * 查询对接人信息
     */
    @FormUrlEncoded
    @POST("app/maintenance/searchDocking")
    Observable<HttpResult<DjrNameBean>> pullDjrNameInfo(@Field("id") String id);

    /**
     * 推送签到
     */
    @Multipart
    @POST("app/maintenance/clock")
    Observable<HttpResult<String>> smdk(@Part List<MultipartBody.Part> body);

    /**
     * 扫卡
     */
    @POST("app/funcaction.php")
    Observable<HttpResult<ResultBean>> scanCard(@Body RequestBody requestBody);

    /**
     * 推送填写服务报告
     */
    @Multipart
    @POST("app/maintenance/AddSercvice")
    Observable<HttpResult<String>> addService(@Part List<MultipartBody.Part> body);

    /**
     * 推送服务详情
     */
    @FormUrlEncoded
    @POST("app/maintenance/searchOneId")
    Observable<HttpResult<ServiceDetailBean>> pullServiceDetail(@Field("equipmentId") String equipmentId, @Field("id") String id);

    /**
     * 推送服务记录
     */
    @FormUrlEncoded
    @POST("app/maintenance/HistoricalService")
    Observable<HttpResult<PageBean<List<HistoryServiceBean>>>> pullHistoryList(@Field("confirm") String confirm,
                                                                               @Field("pageNum") String pageNum,
                                                                               @Field("pageSize") String pageSize,
                                                                               @Field("searviceTypeId") String serviceTypeId,
                                                                               @Field("types") String types
    );

    /**
     * 服务类型
     */
    @POST("app/maintenance/searchServiceType")
    Observable<HttpResult<List<HistoryHeaderOneBean>>> pullHistoryHeaderOne(@Body RequestBody requestBody);

    /**
     * 推送查询需求
     */
    @POST("app/maintenance/searchRepairs")
    Observable<HttpResult<PageBean<List<SearchNeedBean>>>> pullSearchNeedService(@Body RequestBody requestBody);

    /**
     * 推送创建报修-设备选择列表
     */
    @POST("app/maintenance/searchRepairs")
    Observable<HttpResult<PageBean<List<SearchNeedBean>>>> pullNewCreateSbSelectList(@Body RequestBody requestBody);

    /**
     * 联系客服
     */
    @POST("api/person/contact")
    Observable<HttpResult<ResultBean>> customerService();

    /**
     * 关于我们
     * 分享
     */
    @POST("api/person/share")
    Observable<HttpResult<ShareResultBean>> share();

    /**
     * 客户报修
     */
    @POST("app/clientRepairs/condition")
    @Multipart
    Observable<HttpResult<CreateBxBean>> createBx(@Part List<MultipartBody.Part> part);

    /**
     * 客户报修历史记录
     */
    @POST("app/clientRepairs/condition/all")
    Observable<HttpResult<PageBean<List<CustomerBxBean>>>> pullCustomerList(@Body RequestBody requestBody);


    /**
     * 推送客户报修详情
     */
    @GET("app/clientRepairs/one/{id}")
    Observable<HttpResult<CustomerBxDetailBean>> pullCustomerBxDetailList(@Path("id") String id);

    /**
     * 推送客户报修回复
     */
    @POST("app/clientRepairs/writeback")
    Observable<HttpResult<String>> customerBxHf(@Body RequestBody requestBody);

    /**
     * 点击结束服务
     */
    @POST("app/clientRepairs/service")
    Observable<HttpResult<String>> overCustomerBxHf(@Body RequestBody requestBody);

    /**
     * 新创建的日志
     */
    @POST("app/log/add")
    @Multipart
    Observable<HttpResult<CreateLogBean>> createLog(@Part List<MultipartBody.Part> part);

    /**
     * 删除客户来信
     */
    @HTTP(method = "DELETE", path = "/api/clientLetter/delete/{id}", hasBody = true)
    Observable<HttpResult<String>> deleteKhlx(@Path("id") String id);

    /**
     * 日志渠道列表
     */
    @POST("app/channe/list")
    Observable<HttpResult<List<LearnTreBean>>> learnTre();

    /**
     * 发表一级评论
     */
    @POST("app/log/OneComment")
    Observable<HttpResult<String>> oneComment(@Body RequestBody requestBody);

    /**
     * 日志列表
     */
    @POST("app/log/list")
    Observable<HttpResult<PageBean<List<LogBean>>>> logList(@Body RequestBody requestBody);

    /**
     * 查询版本号
     */
    @POST("app/versionlist")
    Observable<HttpResult<List<UpdateAPPBean>>> versionList(@Body RequestBody requestBody);

    /**
     * 修改头像
     */
    @POST("app/funcaction.php")
    Observable<HttpResult<ResultBean>> upDateImage(@Body RequestBody requestBody);

    /**
     * 可选择的设备列表
     */
    @POST("app/customerequipment/list")
    Observable<HttpResult<List<CustomerEquipmentBean>>> khsbList(@Body RequestBody requestBody);

    /**
     * 设备详情
     */
    @POST("app/customerequipment/one")
    Observable<HttpResult<CustomerSbDetailBean>> pullCustomerSbDetail(@Body RequestBody requestBody);

    /**
     * 绑定清单
     */
    @POST("app/clientRepairs/repairsmountings")
    Observable<HttpResult<CustomerListDetailBean>> pullCustomerListDe(@Body RequestBody requestBody);

    /**
     * 清单
     */
    @POST("app/clientRepairs/Mountings")
    Observable<HttpResult<CustomerListDetailBean>> pullCustomerListDetail(@Body RequestBody requestBody);

    /**
     * 客户来信列表
     */
    @POST("api/clientLetter/letter")
    Observable<HttpResult<PageBean<List<SearchLxBean>>>> pullCustomerLx(@Body RequestBody requestBody);

    /**
     * 客户来信详情
     */
    @GET("api/clientLetter/detail/{id}")
    Observable<HttpResult<CustomerBxDetailBean>> pullCustomerLxDetailList(@Path("id") String id);

    /**
     * 推送过程评价
     */
    @POST("api/person/evaluation")
    Observable<HttpResult<PageBean<List<CustomerPjBean>>>> pullCustomerPjList(@Body RequestBody requestBody);

    /**
     * 推送评价详情
     */
    @GET("api/person/details/{id}")
    Observable<HttpResult<List<CustomerPjDetailBean>>> pullCustomerPjDetailList(@Path("id") String id);

    /**
     * 获取验证码
     */
    @POST("app/login/vaildCode")
    Observable<HttpResult<Object>> code(@Body RequestBody requestBody);

    /**
     * 寻价列表
     */
    @FormUrlEncoded
    @POST("app/manufacturerInquiry/search")
    Observable<HttpResult<PageBean<List<InquiryBean>>>> pullInquiryBeanList(@Field("inquiryRecord") String name, @Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    /**
     * 新增回复
     */
    @POST("app/manufacturerInquiry/addReplyContent")
    Observable<HttpResult<String>> pullAddHf(@Body RequestBody requestBody);

    /**
     * 通知是否为中标人
     */
    @POST("app/manufacturerInquiry/notice")
    Observable<HttpResult<String>> pullSetNotice(@Body RequestBody requestBody);

    /**
     * 删除寻价记录
     */
    @POST("app/manufacturerInquiry/delete")
    Observable<HttpResult<String>> deleteXjJl(@Query("id") int id);

    /**
     * 日志详情
     */
    @GET("app/log/One/{id}")
    Observable<HttpResult<LogDetailBean>> pullLogDetail(@Path("id") int id);

    /**
     * 结束服务
     */
    @FormUrlEncoded
    @POST("app/manufacturerInquiry/end")
    Observable<HttpResult<String>> pullEndService(@Field("id") String id);

    /**
     * 厂家列表
     */
    @GET("app/manufactor/list")
    Observable<HttpResult<List<ComLoginBean>>> pullComLoginList();

    /**
     * 查寻寻价记录详情
     */
    @FormUrlEncoded
    @POST("app/manufacturerInquiry/searchById")
    Observable<HttpResult<SearchByIdBean>> pullSearchSignDetail(@Field("id") String id);

    /**
     * 查询通知
     */
    @POST("app/manufacturerInquiry/searchNotice")
    Observable<HttpResult<PageBean<List<NoticeBean>>>> pullSearchNoticeList(@Body RequestBody requestBody);

    /**
     * 查寻寻价id
     */
    @POST("app/manufacturerInquiry/searchPartsId")
    Observable<HttpResult<CustomerListDetailBean>> pullXjCustomerListDe(@Body RequestBody requestBody);

    /**
     * 查询人员列表
     */
    @POST("/app/search/people")
    Observable<HttpResult<List<String>>> getSearchPeople();

    /**
     * 查询创新改进案例
     */
    @POST("app/improvement/all")
    Observable<HttpResult<PageBean<List<SearchCxJyBean>>>> pullCxgjjList(@Body RequestBody requestBody);

    /**
     * 删除客户报修
     */
    @HTTP(method = "DELETE", path = "/app/clientRepairs/delete/{id}", hasBody = true)
    Observable<HttpResult<String>> deleteCustomerBx(@Path("id") int id);

    /**
     * 增加改进建议
     */
    @POST("app/improvement/insert")
    Observable<HttpResult<String>> insertJypl(@Body RequestBody requestBody);

    /**
     * 改进建议详情
     */
    @GET("app/improvement/one/{id}")
    Observable<HttpResult<GjjyDetailBean>> pullGjjyDetail(@Path("id") String id);

    /**
     * 删除改进建议
     */
    @GET("app/improvement/delete/{id}")
    Observable<HttpResult<String>> deleteGjjyDetail(@Path("id") String id);

    /**
     * 登陆
     */
    @POST("app/login/applogin")
    Observable<HttpResult<LoginBean>> login(@Body RequestBody requestBody);

    /**
     * 个人信息
     */
    @GET("api/person/myself")
    Observable<HttpResult<ResultBean>> userInfo();

    /**
     * 忘记密码
     * ?phone .password     verificationCode
     */
    @FormUrlEncoded
    @POST("api/person/password")
    Observable<HttpResult<String>> forget(@Field("password") String password, @Field("phone") String phone, @Field("verificationCode") String verificationCode);

    /**
     * 设备资料
     * ?id
     */
    @POST("app/equipment/searchData")
    Observable<HttpResult<List<SbzlVo>>> getSbzl(@Query("id") String id);

    /**
     * 获取历史维保信息
     * app/maintenance/searchdetailed
     */
    @POST("app/maintenance/searchdetailed")
    Observable<HttpResult<List<SbWbHistVo>>> getHistoryWbList(@Body RequestBody requestBody);

    /**
     * 获取维保记录类型
     * app/maintenance/searchRecordType
     */
    @POST("app/maintenance/searchRecordType")
    Observable<HttpResult<List<JlTypeBean>>> getJlType(@Body RequestBody requestBody);

    /**
     * 获取配件维保时间
     * app/maintenance/searchPartsWtime
     */
    @POST("app/maintenance/searchPartsWtime")
    Observable<HttpResult<SearchPartsWtimeBean>> searchPartsWtime(@Body RequestBody requestBody);
    /**
     * 扫码
     */
    @POST("api/equipment/searchPartsById")
    Observable<HttpResult<PartInfoVo>> searchPartInfo(@Body RequestBody body);

    /**
     * 注册
     */
    @POST("app/login/register")
    Observable<HttpResult<Object>> regist(@Body RequestBody requestBody);

    /**
     * 修改个人信息
     */
    @Multipart
    @POST("api/person/update")
    Observable<HttpResult<String>> modifyPersonInfo(@Part List<MultipartBody.Part> part);

    /**
     * 一键登出
     */
    @POST("app/login/logOut")
    Observable<HttpResult<String>> cancellation(@Body RequestBody body);

    /**
     * 意见反馈
     */
    @Multipart
    @POST("api/person/message")
    Observable<HttpResult<String>> message(@Part List<MultipartBody.Part> part);

    /**
     * 查看设备信息
     */
    @POST("api/equipment/searchAll")
    Observable<HttpResult<SeeSbInfoFraBean>> seeSbInfo(@Body RequestBody body);
    /**
     * Fetches one device by its numeric id placed in the path, so id 15 requests
     * app/equipment/searchAll/15. Retrofit writes the int in decimal and URL-encodes the path
     * segment. This differs from seeSbInfo above in three ways: it uses GET under the app/ prefix
     * instead of POST under api/, it carries the id in the URL instead of a body, and it parses
     * into SeeSbInfoBean instead of SeeSbInfoFraBean.
     */
    @GET("app/equipment/searchAll/{id}")
    Observable<HttpResult<SeeSbInfoBean>> seeBxSbInfo(@Path("id") int id);

    /**
     * 设备详情
     */
    @POST("app/customerequipment/particulars")
    Observable<HttpResult<SeeSbNewInfoBean>> seeSbNewInfo(@Body RequestBody body);

    /**
     * 添加对接人
     */
    @POST("app/maintenance/addDocking")
    Observable<HttpResult<String>> addDjr(@Body RequestBody body);
    /**
     * 服务类型
     */
    @POST("app/maintenance/searchServiceType")
    Observable<HttpResult<List<ServiceTypeBean>>> getServiceType();
    /**
     * 服务报告
     */
    @POST("app/maintenance/notice")
    Observable<HttpResult<String>> noticeHistoryService(@Body RequestBody body);


    /**
     * 实地记录
     */
    @POST("app/maintenance/FieldRecord")
    Observable<HttpResult<PageBean<List<HistoryServiceBean>>>> fieldRecord(@Body RequestBody body);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("app/useraction.php")
    Observable<HttpResult<Object>> outLogin(@FieldMap HashMap<String, Object> params);

}
