/*
 * Turns app-level actions such as sign-in, house lists, reports, brokerage, data boards and
 * contract tracking into calls on the AppService interface, which is obtained from the
 * CompanyClient singleton through creatService. Each method packs its arguments into a Gson
 * JsonObject, a request bean serialized by Gson, or a bean handed straight to CommontParam, then
 * calls the matching service method and returns the resulting RxJava Observable of the wrapped
 * server response. Nearly every chain then passes through RxUtils' shared schedulers transformer;
 * getJJRReportDetail instead sets subscribeOn and observeOn itself. The class keeps no state of
 * its own, and argument packing, including the image resize in upLoadHeadImg, happens when the
 * method is called. The city-list pair is the one flow that also reads and writes a local
 * city.json file: queryCitys prefers that file and falls back to upCityInfo, which refreshes the
 * file from the server.
 */
package com.fy.yft.net;

import android.content.Context;
import android.text.TextUtils;

import com.fy.androidlibrary.net.rx.RxUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.CommonBean2;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.CompanyClient;
import com.fy.yft.entiy.AppBrokareageApplyBean;
import com.fy.yft.entiy.AppBrokerageAppParams;
import com.fy.yft.entiy.AppBrokerageApplyInfoBean;
import com.fy.yft.entiy.AppBrokerageApplyListAddBean;
import com.fy.yft.entiy.AppBrokerageApplyListAddParams;
import com.fy.yft.entiy.AppBrokerageDetailBean;
import com.fy.yft.entiy.AppBrokerageHasApplyParam;
import com.fy.yft.entiy.AppBrokerageSetListBeans;
import com.fy.yft.entiy.AppBrokerageSetListParams;
import com.fy.yft.entiy.AppBrokerageSetPointDetailBeans;
import com.fy.yft.entiy.AppBusinessAllBean;
import com.fy.yft.entiy.AppChannelDataBoardBean;
import com.fy.yft.entiy.AppCityListBean;
import com.fy.yft.entiy.AppDataBoardBean;
import com.fy.yft.entiy.AppDataBoardDetailBean;
import com.fy.yft.entiy.AppDataFollowBoardBean;
import com.fy.yft.entiy.AppDataFollowBoardDetailBean;
import com.fy.yft.entiy.AppDeveloperReportBean;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppFollowBoardParams;
import com.fy.yft.entiy.AppFollowDataBoardDetailParams;
import com.fy.yft.entiy.AppFollowSearchPersonBean;
import com.fy.yft.entiy.AppHomeBrokrageBean;
import com.fy.yft.entiy.AppHomeInfoBean;
import com.fy.yft.entiy.AppHomeQueryParams;
import com.fy.yft.entiy.AppHomeStandQueryParams;
import com.fy.yft.entiy.AppHouseCollectionParams;
import com.fy.yft.entiy.AppHouseDetailBean;
import com.fy.yft.entiy.AppHouseDetailExclusiveSaleBean;
import com.fy.yft.entiy.AppHouseDetailStateBean;
import com.fy.yft.entiy.AppHouseDetailStateParams;
import com.fy.yft.entiy.AppMapListBean;
import com.fy.yft.entiy.AppPerformanceContractBean;
import com.fy.yft.entiy.AppPerformanceContractCityInfoBean;
import com.fy.yft.entiy.AppPerformanceContractDetailBean;
import com.fy.yft.entiy.AppPerformanceContractPersonSearchInfoBean;
import com.fy.yft.entiy.AppPerformanceSearchBean;
import com.fy.yft.entiy.AppQueryHouseListParams;
import com.fy.yft.entiy.AppSharedListBean;
import com.fy.yft.entiy.AppStandReportInfo;
import com.fy.yft.entiy.AppSurroundCityBeans;
import com.fy.yft.entiy.AppUnwrittenChangeStateParam;
import com.fy.yft.entiy.AppUnwrittenParam;
import com.fy.yft.entiy.ChannelListPageBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.ChannelTableParam;
import com.fy.yft.entiy.ChannelWeekInfo;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.ColleagueBean;
import com.fy.yft.entiy.CommontParam;
import com.fy.yft.entiy.CustomerBean;
import com.fy.yft.entiy.CustomerDetalsBean;
import com.fy.yft.entiy.DataBoardDetailParams;
import com.fy.yft.entiy.DataBoardParams;
import com.fy.yft.entiy.ExchangeBean;
import com.fy.yft.entiy.FeebBackBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.entiy.ImageUpResp;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.entiy.LargeReq;
import com.fy.yft.entiy.LargeSellBean;
import com.fy.yft.entiy.LoginBeanParams;
import com.fy.yft.entiy.MyInfoBean;
import com.fy.yft.entiy.MyMsgBean;
import com.fy.yft.entiy.PageParams;
import com.fy.yft.entiy.PerformanceContractTableParam;
import com.fy.yft.entiy.ReportAllReq;
import com.fy.yft.entiy.ReportCommitReq;
import com.fy.yft.entiy.ReportRecordBean;
import com.fy.yft.entiy.ReportRecordSumBean;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.entiy.ShopInfoBean;
import com.fy.yft.entiy.ShopManagerReq;
import com.fy.yft.entiy.ShopTotalInfoBean;
import com.fy.yft.entiy.ShopTotalReportBean;
import com.fy.yft.entiy.SmsBean;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.entiy.VersionsBean;
import com.fy.yft.utils.FileUtils;
import com.fy.yft.utils.ImageUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every member is static and no field is shared. Each method obtains its AppService through
 * CompanyClient.getInstance().creatService instead of caching one here, so client settings applied
 * just before creatService, such as the timeout in upLoadHeadImg, act on the singleton.
 */
public class AppHttpFactory {

    /**
     * Only the mobile number is set on the SmsBean. The Boolean in the result is whatever the
     * server answers, because nothing is checked locally before the request.
     */
    public static Observable<CommonBean<Boolean>> getVerifyCode(String mobile){
        SmsBean smsBean = new SmsBean();
        smsBean.setMobile(mobile);
        return CompanyClient.getInstance().creatService(AppService.class).getVerifyCode(new CommontParam(smsBean)).compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * The version check always reports the platform as "android" alongside the caller's version
     * string. A null appVersion is stored by JsonObject as JsonNull, and toString() writes it out
     * as a JSON null rather than dropping the key.
     */
    public static Observable<CommonBean<VersionsBean>> getAppVersionInfo(String appVersion){
        JsonObject dataObj  = new JsonObject();
        dataObj.addProperty("current_app_version",appVersion);
        dataObj.addProperty("type","android");
        return CompanyClient.getInstance().creatService(AppService.class).getAppVersionInfo(new CommontParam(dataObj.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Registration is sent to the service's loginAppUser endpoint with mobile, name, avatar URL
     * and equipment code set on a LoginBeanParams.
     */
    public static Observable<CommonBean<UserInforBean>> register(String mobile, String userName, String avatarUrl, String invitationCode, String equipmentCode) {
        LoginBeanParams loginBeanParams = new LoginBeanParams();
        loginBeanParams.setMobile(mobile);
        loginBeanParams.setUser_name(userName);
        loginBeanParams.setAvatarUrl(avatarUrl);
        loginBeanParams.setEquipment_code(equipmentCode);
        // The invitation code is set only when it has text. Both null and "" leave that bean field
        // untouched, so the server sees no invitation code at all.
        if (!TextUtils.isEmpty(invitationCode)) {
            loginBeanParams.setInvitation_code(invitationCode);
        }
        return CompanyClient.getInstance().creatService(AppService.class).loginAppUser(new CommontParam(loginBeanParams)).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * No parameter object is sent. The returned UserInforBean comes from the service call alone.
     */
    public static Observable<CommonBean<UserInforBean>> checkLoginCookies() {
        return CompanyClient.getInstance().creatService(AppService.class).checkLoginCookies().compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Mobile, SMS verification code and equipment code travel together in one SmsBean. The
     * UserInforBean wrapper that comes back is the server's answer for that number.
     */
    public static Observable<CommonBean<UserInforBean>> checkMobileHasAccount(String mobile, String code, String equipmentCode) {
        SmsBean smsBean = new SmsBean();
        smsBean.setMobile(mobile);
        smsBean.setVerify_code(code);
        smsBean.setEquipment_code(equipmentCode);
        return CompanyClient.getInstance().creatService(AppService.class).checkMobileHasAccount(new CommontParam(smsBean)).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Sends one image as a multipart part named "file". If the path names an existing regular file
     * over 3 * 1024 * 1024 = 3,145,728 bytes, the path returned by ImageUtils.saveBitmap is
     * uploaded instead. This file choice runs on the caller's thread when the method is called,
     * not inside the Observable chain. A path that does not exist skips the resize branch and is
     * given to the request body unchanged.
     */
    public static Observable<CommonBean<ImageUpResp>> upLoadHeadImg(Context context, String imgPath, FileProgressRequestBody.ProgressListener progressListener) {
        File file = new File(imgPath);
        if (file.exists() && file.isFile() && file.length() > 3 * 1024 * 1024) {//图片文件处理，上传的头像都保持不超过3M
            // This is the same 3,145,728-byte limit used in the condition above, and it is handed
            // to saveBitmap as the wanted size.
            long size = 3 * 1024 * 1024;//需要的大小
            // This branch runs only when file.length() is larger than size, so isSuccess is always
            // false here.
            boolean isSuccess = file.length() < size;
            // Integer division counts how many whole limits fit in the file. A 7 MB file
            // (7,340,032 bytes) gives 7,340,032 / 3,145,728 = 2, and a 3.5 MB file (3,670,016
            // bytes) gives 1.
            int option = (int) (file.length() / size);
            String path = ImageUtils.saveBitmap(context, imgPath, size, isSuccess, option);
            // From here on the upload uses the saved file, so its name also becomes the part's
            // file name below.
            file = new File(path);
        }
        // The whole file becomes the body with the content type multipart/form-data, not an image
        // type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The caller's progressListener is carried along with the body inside
        // FileProgressRequestBody, and that wrapper becomes the part's content.
        FileProgressRequestBody fileProgressRequestBody = new FileProgressRequestBody(requestBody, progressListener);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileProgressRequestBody);
        // The timeout of 60 is set on the shared client before the service is created. The target
        // URL is read from the yft.uploadUrl system property, with a built-in fallback when the
        // property is absent.
        return CompanyClient.getInstance().setTimeOut(60).creatService(AppService.class).upLoadHeadImg(System.getProperty("yft.uploadUrl", "https://files.example/Service/GetImageXCX"), part).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Observable.just(context) starts the chain so the file read and parse run inside map on each
     * subscription, not when queryCitys itself is called. The final argument is the context
     * captured by the method, which is also what the flatMap passes to upCityInfo.
     */
    public static Observable<CommonBean<AppCityListBean>> queryCitys(final Context context) {
        // Serves the city list from local storage first and asks the server only when nothing
        // usable is stored. The whole chain, including the file read and parse in map, goes
        // through the shared transformer, as the network branch does.
        return Observable.just(context)
                .map(new Function<Context, CommonBean<AppCityListBean>>() {
                    @Override
                    public CommonBean<AppCityListBean> apply(Context context) throws Exception {
                        // The wrapper is built locally and marked with Param.SUCCESS_FLAG. A
                        // subscriber cannot tell a list read from disk from a server list by its
                        // flag.
                        CommonBean<AppCityListBean> commonBean = new CommonBean<>();
                        String json = FileUtils.readFromFile(context, "city.json");
                        // An empty or missing local copy is replaced by the bundled asset text.
                        // That text is written back so the next call finds it in local storage.
                        if(TextUtils.isEmpty(json)){
                            json = FileUtils.readFromAssets(context,"city.json");
                            FileUtils.write2File(context,"city.json",json);

                        }
                        Gson gson = new Gson();
                        // Gson returns null for null or empty text, and the flatMap below handles
                        // that like an empty list. Malformed text throws inside map, so the
                        // subscriber receives an error instead of a server fallback.
                        AppCityListBean appCityListBean = gson.fromJson(json, AppCityListBean.class);
                          commonBean.setTData(appCityListBean);
                        commonBean.setBFlag(Param.SUCCESS_FLAG);
                        return commonBean;
                    }
                }).flatMap(new Function<CommonBean<AppCityListBean>, ObservableSource<CommonBean<AppCityListBean>>>() {
                    @Override
                    public ObservableSource<CommonBean<AppCityListBean>> apply(CommonBean<AppCityListBean> cityListBeanCommonBean) throws Exception {
                        // This is where the source is chosen. A null bean or a null or empty
                        // city_list switches to the server request in upCityInfo. A stored list
                        // with, say, 30 cities is re-emitted as it is, with no network call.
                        AppCityListBean tData = cityListBeanCommonBean.getTData();
                        if (tData == null || CollectionUtils.isEmpty(tData.getCity_list())) {
                            // The server Observable returned here already has the shared
                            // transformer applied inside upCityInfo, and the outer compose below
                            // applies it again to the whole chain.
                            return upCityInfo(context);
                        }
                        return Observable.just(cityListBeanCommonBean);
                    }
                }).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Requests the city list from the server and, on a successful flag, rewrites city.json when
     * the server copy differs from the stored text. The server response is passed on unchanged
     * either way, so a failed flag still reaches the subscriber as it came.
     */
    public static Observable<CommonBean<AppCityListBean>> upCityInfo(final Context context) {
        return CompanyClient.getInstance().creatService(AppService.class).
                queryCitys()
                .map(new Function<CommonBean<AppCityListBean>, CommonBean<AppCityListBean>>() {
                    @Override
                    public CommonBean<AppCityListBean> apply(CommonBean<AppCityListBean> cityListBeanCommonBean) throws Exception {
                        // The local text is read first so there is something to compare against.
                        // If local storage is empty, the asset copy is used, and it is written to
                        // the file only when it has content.
                        String json = FileUtils.readFromFile(context, "city.json");
                        if(TextUtils.isEmpty(json)){
                            json = FileUtils.readFromAssets(context,"city.json");
                            if(!TextUtils.isEmpty(json)){
                                FileUtils.write2File(context,"city.json",json);
                            }
                        }
                        // Only a response flagged Param.SUCCESS_FLAG may overwrite the local file.
                        // Any other flag leaves city.json as it was.
                        if (cityListBeanCommonBean.getBFlag() == Param.SUCCESS_FLAG) {
                            Gson gson = new Gson();
                            // The comparison uses this Gson re-serialization of the data, not the
                            // raw response text. A file that this method wrote earlier from
                            // identical data therefore hashes the same, while differently
                            // formatted asset text leads to one rewrite.
                            String cityJson = gson.toJson(cityListBeanCommonBean.getTData());
                            if(!TextUtils.isEmpty(cityJson)){
                                // Hashing both texts reduces the check to comparing two digests.
                                // Equal digests skip the write, and different ones replace the
                                // file with the server JSON.
                                String md5 = ConvertUtils.MD5(json);
                                String newmd5 = ConvertUtils.MD5(cityJson);
                                if(!md5.equals(newmd5)){//表示本地存的版本不一致，
                                    FileUtils.write2File(context,"city.json",cityJson);
                                }
                            }
                        }
                        // The same response object is returned whether or not the file was
                        // rewritten.
                        return cityListBeanCommonBean;
                    }
                }).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The params bean is turned into JSON by a default Gson, which leaves out null fields, so only
     * the filters the caller set appear in the body.
     */
    public static Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseLists(AppQueryHouseListParams params) {
        return CompanyClient.getInstance().creatService(AppService.class).queryHouseLists(new CommontParam(new Gson().toJson(params))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Same packing as queryHouseLists, sent to the queryAllHouseLists endpoint instead.
     */
    public static Observable<CommonBean<PageBean<HouseInfoBean>>> queryAllHouseLists(AppQueryHouseListParams params) {
        return CompanyClient.getInstance().creatService(AppService.class).queryAllHouseLists(new CommontParam(new Gson().toJson(params))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Same packing again, sent to queryHouseWenLists. These three list calls differ only in the
     * service method they invoke.
     */
    public static Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseWenLists(AppQueryHouseListParams params) {
        return CompanyClient.getInstance().creatService(AppService.class).queryHouseWenLists(new CommontParam(new Gson().toJson(params))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * city_id is always sent, while all_project_type is added only for a non-empty type. For
     * example, type "" yields a body with city_id alone.
     */
    public static Observable<CommonBean<List<AppSurroundCityBeans>>>queryHouseSuurroundCitys(String cityId,String type){
        JsonObject dataObj = new JsonObject();
        dataObj.addProperty("city_id",cityId);

        if(!TextUtils.isEmpty(type)){
            dataObj.addProperty("all_project_type",type);
        }
        return CompanyClient.getInstance().creatService(AppService.class).queryHouseSurroundCitys(new CommontParam(dataObj.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Takes the same AppQueryHouseListParams bean as the other house lists and sends it to the
     * queryHouseSurroundList endpoint.
     */
    public static Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseSurroundLists(AppQueryHouseListParams params) {
        return CompanyClient.getInstance().creatService(AppService.class).queryHouseSurroundList(new CommontParam(new Gson().toJson(params))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Filter options are requested for a single city, passed under city_id.
     */
    public static Observable<CommonBean<List<AppFlitrateBean>>> queryFiltrateInfo(String cityId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("city_id", cityId);
        return CompanyClient.getInstance().creatService(AppService.class).queryFiltrateInfo(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The caller's projectNo is sent under the key project_id.
     */
    public static Observable<CommonBean<AppHouseDetailBean>> queryHouseDetail(String projectNo) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("project_id", projectNo);
        return CompanyClient.getInstance().creatService(AppService.class).queryHouseDetail(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Despite its name, customerId is a whole AppHomeQueryParams bean, and it is serialized by
     * Gson with null fields omitted.
     */
    public static Observable<CommonBean<AppHomeInfoBean>> queryHomeInfo(AppHomeQueryParams customerId) {
        return CompanyClient.getInstance().creatService(AppService.class).queryHomeInfo(new CommontParam(new Gson().toJson(customerId))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Works like queryHomeInfo, but with an AppHomeStandQueryParams bean sent to the
     * queryHomeStandInfo endpoint.
     */
    public static Observable<CommonBean<AppStandReportInfo>> queryHomeStandInfo(AppHomeStandQueryParams customerId) {
        return CompanyClient.getInstance().creatService(AppService.class).queryHomeStandInfo(new CommontParam(new Gson().toJson(customerId))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The AppUnwrittenParam bean is serialized as is. The page comes back as a PageBean of
     * AppHouseDetailExclusiveSaleBean.
     */
    public static Observable<CommonBean<PageBean<AppHouseDetailExclusiveSaleBean>>> queryUnwrittenListInfo(AppUnwrittenParam appUnwrittenParam) {
        return CompanyClient.getInstance().creatService(AppService.class).queryUnwrittenListInfo(new CommontParam(new Gson().toJson(appUnwrittenParam))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The payload type is Object, so callers can only rely on the wrapper's flag and message, not
     * on typed data.
     */
    public static Observable<CommonBean<Object>> changeUnwrittenSaleState(AppUnwrittenChangeStateParam param) {
        return CompanyClient.getInstance().creatService(AppService.class).changeUnwrittenSaleState(new CommontParam(new Gson().toJson(param))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * No arguments and no request parameters, just the service call.
     */
    public static Observable<CommonBean<MyInfoBean>> getMyMainInfo() {
        return CompanyClient.getInstance().creatService(AppService.class).getMyMainInfo().compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Both keys are always present. A null name or image is written as a JSON null by toString()
     * rather than left out.
     */
    public static Observable<CommonBean<Boolean>> editMyMainInfo(String user_name, String img) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_name", user_name);
        jsonObject.addProperty("avatarUrl", img);
        return CompanyClient.getInstance().creatService(AppService.class).editMyMainInfo(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The new mobile and its SMS verification code are sent together as mobile and verify_code.
     */
    public static Observable<CommonBean<Boolean>> editMyMobile(String mobile, String code) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("verify_code", code);
        return CompanyClient.getInstance().creatService(AppService.class).editMyMobile(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The invitation code goes under invitation_code, the same key that register and
     * getRefCodeInfo use.
     */
    public static Observable<CommonBean<Boolean>> entranceCompany(String code) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("invitation_code", code);
        return CompanyClient.getInstance().creatService(AppService.class).entranceCompany(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Takes no parameters. Any local session cleanup is left to the subscriber.
     */
    public static Observable<CommonBean<Boolean>> userLoginOut() {
        return CompanyClient.getInstance().creatService(AppService.class).userLoginOut().compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Takes no parameters, like userLoginOut.
     */
    public static Observable<CommonBean<Boolean>> closeUserAccount() {
        return CompanyClient.getInstance().creatService(AppService.class).closeUserAccount().compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The caller chooses only the page number, and the page size is fixed to Param.PAGE_SIZE.
     */
    public static Observable<CommonBean<PageBean<MyMsgBean>>> getMyMsgList(int currentPage) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current_page", currentPage);
        jsonObject.addProperty("page_size", Param.PAGE_SIZE);
        return CompanyClient.getInstance().creatService(AppService.class).getMyMsgList(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The invitee's name and mobile are sent as invitation_name and invitation_mobile.
     */
    public static Observable<CommonBean<Boolean>> inviteColleague(String name, String mobile) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("invitation_name", name);
        jsonObject.addProperty("invitation_mobile", mobile);
        return CompanyClient.getInstance().creatService(AppService.class).inviteColleague(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Re-sending an invitation needs both the mobile and the record id. The mobile uses the same
     * invitation_mobile key as inviteColleague.
     */
    public static Observable<CommonBean<Boolean>> inviteColleagueAgain(String mobile, int id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("invitation_mobile", mobile);
        jsonObject.addProperty("id", id);
        return CompanyClient.getInstance().creatService(AppService.class).inviteColleagueAgain(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Only the mobile is sent. The generated code comes back as the String payload.
     */
    public static Observable<CommonBean<String>> createInviteCode(String mobile) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("invitation_mobile", mobile);
        return CompanyClient.getInstance().creatService(AppService.class).createInviteCode(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Same body shape as removeColleague (mobile plus id), but sent to the removeInvitation
     * endpoint.
     */
    public static Observable<CommonBean<Boolean>> removeInvitation(String mobile, int id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("id", id);
        return CompanyClient.getInstance().creatService(AppService.class).removeInvitation(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Same body shape as removeInvitation, sent to removeColleague. Passing the wrong id kind to
     * either is not caught here.
     */
    public static Observable<CommonBean<Boolean>> removeColleague(String mobile, int id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("id", id);
        return CompanyClient.getInstance().creatService(AppService.class).removeColleague(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The FeebBackBean object itself is given to CommontParam, not pre-serialized text.
     */
    public static Observable<CommonBean<Boolean>> getFeedback(FeebBackBean feebBackBean) {
        return CompanyClient.getInstance().creatService(AppService.class).getFeedback(new CommontParam(feebBackBean)).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * key_word is always written, even when null or empty, while store_serial_number is added only
     * when storeNo has text. Paging uses Param.PAGE_SIZE.
     */
    public static Observable<CommonBean<PageBean<ColleagueBean>>> getMyColleagueList(int currentPage, String keyword, String storeNo) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current_page", currentPage);
        jsonObject.addProperty("page_size", Param.PAGE_SIZE);
        jsonObject.addProperty("key_word", keyword);
        if (!TextUtils.isEmpty(storeNo)) {
            jsonObject.addProperty("store_serial_number", storeNo);
        }
        return CompanyClient.getInstance().creatService(AppService.class).getMyColleagueList(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The mobile argument is sent as the search key_word. Paging matches getMyColleagueList.
     */
    public static Observable<CommonBean<PageBean<ColleagueBean>>> getMyInvitationList(int currentPage, String mobile) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current_page", currentPage);
        jsonObject.addProperty("page_size", Param.PAGE_SIZE);
        jsonObject.addProperty("key_word", mobile);
        return CompanyClient.getInstance().creatService(AppService.class).getMyInvitationList(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Page number, keyword and status are all written unconditionally, so null values appear as
     * JSON nulls.
     */
    public static Observable<CommonBean<PageBean<ReportRecordBean>>> getReportSatatusList(int currentPage, String keyWord, String status) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current_page", currentPage);
        jsonObject.addProperty("page_size", Param.PAGE_SIZE);
        jsonObject.addProperty("key_word", keyWord);
        jsonObject.addProperty("status", status);
        return CompanyClient.getInstance().creatService(AppService.class).getReportSatatusList(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Only the keyword is sent. The totals come back in one ReportRecordSumBean.
     */
    public static Observable<CommonBean<ReportRecordSumBean>> getReportSatatusSum(String keyWord) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("key_word", keyWord);
        return CompanyClient.getInstance().creatService(AppService.class).getReportSatatusSum(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * project_id is added only when projectNo has text. An empty projectNo therefore sends the
     * body "{}".
     */
    public static Observable<CommonBean<Object>> joinProject(String projectNo) {
        JsonObject jsonObject = new JsonObject();
        if (!TextUtils.isEmpty(projectNo)) {
            jsonObject.addProperty("project_id", projectNo);
        }
        return CompanyClient.getInstance().creatService(AppService.class).joinProject(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The ReportCommitReq object itself is given to CommontParam.
     */
    public static Observable<CommonBean<Boolean>> pushCustomerToProject(ReportCommitReq commitReq) {
        return CompanyClient.getInstance().creatService(AppService.class).pushCustomerToProject(new CommontParam(commitReq)).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Takes no parameters. The list of filter options comes from the server alone.
     */
    public static Observable<CommonBean<List<AppFlitrateBean>>> queryStandReportFiltrate() {
        return CompanyClient.getInstance().creatService(AppService.class).queryStandReportFiltrate().compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * 案场成员报备回访--项目信息
     */
    public static Observable<CommonBean<List<AppFlitrateBean>>> getZcCondition() {
        // Takes no parameters, like queryStandReportFiltrate, but calls the getZcCondition
        // endpoint.
        return CompanyClient.getInstance().creatService(AppService.class).getZcCondition().compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * 案场接访沟通列表---项目信息
     */
    public static Observable<CommonBean<PageBean<ResidenBean>>> getZCReportList(int currentPage, String badgeCode, int ProjectNo, String status, String keyWord, String type, String shopNo) {
        // status must be non-null, because equals is called on it before the request is built.
        // badgeCode, type and shopNo are sent under brand_id, company_no and store_id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current_page", currentPage);
        jsonObject.addProperty("page_size", Param.PAGE_SIZE);
        jsonObject.addProperty("key_word", keyWord);
        // The value "12小时" is not sent as a status. It becomes status "报备" plus overdue_time "12",
        // so that filter reaches the server as a report status with a 12-hour overdue limit. Any
        // other status string is passed through unchanged.
        if(status.equals("12小时")){
            jsonObject.addProperty("status", "报备");
            jsonObject.addProperty("overdue_time", "12");
        } else {
            jsonObject.addProperty("status", status);
        }
        jsonObject.addProperty("brand_id", badgeCode);
        jsonObject.addProperty("project_id", ProjectNo);
        jsonObject.addProperty("company_no", type);
        jsonObject.addProperty("store_id", shopNo);

        return CompanyClient.getInstance().creatService(AppService.class).getZCReportList(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Unlike getZCReportList, the keyword and sort fields are conditional, and status comparison
     * is null-safe.
     */
    public static Observable<CommonBean<PageBean<ResidenBean>>> getZCReportListNew(int currentPage, int ProjectNo, String status, String keyWord, boolean isSortAsc, boolean isKeyWordNormal) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current_page", currentPage);
        jsonObject.addProperty("page_size", Param.PAGE_SIZE);
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("project_id", ProjectNo);
        // A keyword is sent only with its match mode. "normal" is used when isKeyWordNormal is
        // true, and "last4" otherwise. For example, keyWord "1234" with isKeyWordNormal false
        // sends key_word "1234" and keyword_type "last4".
        if (!TextUtils.isEmpty(keyWord)) {
            jsonObject.addProperty("key_word", keyWord);
            jsonObject.addProperty("keyword_type", isKeyWordNormal ? "normal" : "last4");
        }
        // Sorting is attached only for the "报备" status, ordered by customer_report_time, ascending
        // when isSortAsc is true. Other statuses get no sort keys.
        if ("报备".equals(status)) {
            jsonObject.addProperty("sort", isSortAsc ? "asc" : "desc");
            jsonObject.addProperty("sort_key", "customer_report_time");
        }
        return CompanyClient.getInstance().creatService(AppService.class).getZCReportListNew(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The report id is passed as a String under report_id.
     */
    public static Observable<CommonBean<LargeInputBean>> getZCReportDetail(String reportId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("report_id", reportId);

        return CompanyClient.getInstance().creatService(AppService.class).getZCReportDetail(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The three arguments are placed under reportStatus, report_id and timeSpan in their declared
     * order, so callers must pass them in that order.
     */
    public static Observable<CommonBean<Boolean>> checkErCodeMsg(String reportAllNo ,String zcStatus,String zcTime) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reportStatus", reportAllNo);
        jsonObject.addProperty("report_id", zcStatus);
        jsonObject.addProperty("timeSpan", zcTime);
        return CompanyClient.getInstance().creatService(AppService.class).checkErCodeMsg(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The second argument goes under the camel-case key reportID, unlike the report_id key used by
     * most calls here.
     */
    public static Observable<CommonBean<String>> createErCodeByData(String reportAllNo ,String zcStatus) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reportStatus", reportAllNo);
        jsonObject.addProperty("reportID", zcStatus);
        return CompanyClient.getInstance().creatService(AppService.class).createErCodeByData(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * Applies subscribeOn(Schedulers.io()) and observeOn(AndroidSchedulers.mainThread()) directly
     * instead of using RxUtils' shared transformer.
     */
    public static Observable<CommonBean<LargeInputBean>> getJJRReportDetail(String reportAllNo) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("report_id", reportAllNo);
        return CompanyClient.getInstance().creatService(AppService.class).getJJRReportDetail(new CommontParam(jsonObject.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sorting is passed through as given (sort and sort_key), and null keyWord or status values
     * are written as JSON nulls.
     */
    public static Observable<CommonBean<PageBean<LargeSellBean>>> getProjectHouseList(int currentPage, int ProjectNo, int reportId, String keyWord, String status, String sort, String sortKey) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current_page", currentPage);
        jsonObject.addProperty("page_size", Param.PAGE_SIZE);
        jsonObject.addProperty("key_word", keyWord);
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("project_id", ProjectNo);
        jsonObject.addProperty("sort", sort);
        jsonObject.addProperty("sort_key", sortKey);
        // The reportId argument is sent as house_id, and only when it is positive. For example, 0
        // or -1 omits the key, while 57 adds house_id 57.
        if (reportId > 0) {
            jsonObject.addProperty("house_id", reportId);
        }
        return CompanyClient.getInstance().creatService(AppService.class).getProjectHouseList(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }



    /**
     * Accepts any Object and gives it to CommontParam unchanged. Nothing here checks that it has
     * the shape the endpoint expects.
     */
    public static Observable<CommonBean<Boolean>> operateReport(Object reportCommitReq) {
        return CompanyClient.getInstance().creatService(AppService.class).operateReport(new CommontParam(reportCommitReq)).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Same pass-through as operateReport, sent to operateAdditionalReport.
     */
    public static Observable<CommonBean<Boolean>> operateAdditionalReport(Object reportCommitReq) {
        return CompanyClient.getInstance().creatService(AppService.class).operateAdditionalReport(new CommontParam(reportCommitReq)).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Same pass-through, sent to zCSaveSignInfo.
     */
    public static Observable<CommonBean<Boolean>> zCSaveSignInfo(Object reportCommitReq) {
        return CompanyClient.getInstance().creatService(AppService.class).zCSaveSignInfo(new CommontParam(reportCommitReq)).compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * Same pass-through, sent to zCSaveBackInfo.
     */
    public static Observable<CommonBean<Boolean>> zCSaveBackInfo(Object reportCommitReq) {
        return CompanyClient.getInstance().creatService(AppService.class).zCSaveBackInfo(new CommontParam(reportCommitReq)).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Same pass-through, sent to the zCSaveBackInfoNew endpoint, which is a separate service
     * method from zCSaveBackInfo.
     */
    public static Observable<CommonBean<Boolean>> zCSaveBackInfoNew(Object reportCommitReq) {
        return CompanyClient.getInstance().creatService(AppService.class).zCSaveBackInfoNew(new CommontParam(reportCommitReq)).compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * Same pass-through of an arbitrary object, sent to jjrTakelookOperate.
     */
    public static Observable<CommonBean<Boolean>> jjrTakelookOperate(Object jjrTakelookOperate) {
        return CompanyClient.getInstance().creatService(AppService.class).jjrTakelookOperate(new CommontParam(jjrTakelookOperate)).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The follow text is sent as follow_msg against report_id. An empty text is still sent.
     */
    public static Observable<CommonBean<Boolean>> addReportFollow(String reportAllNo, String saveText) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("report_id", reportAllNo);
        jsonObject.addProperty("follow_msg", saveText);
        return CompanyClient.getInstance().creatService(AppService.class).addReportFollow(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Takes no parameters, and the count comes back as an Integer payload.
     */
    public static Observable<CommonBean<Integer>> getOver12HUndealCount() {
        return CompanyClient.getInstance().creatService(AppService.class).getOver12HUndealCount().compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * Paging is built through a PageParams bean, which sets Param.PAGE_SIZE, instead of a
     * JsonObject.
     */
    public static Observable<CommonBean<PageBean<AppBrokareageApplyBean>>> queryBrokerageApplyList(int currPager) {
        PageParams params = new PageParams();
        params.setCurrent_page(currPager);
        params.setPage_size(Param.PAGE_SIZE);
        return CompanyClient.getInstance().creatService(AppService.class).queryBrokerageApplyList(new CommontParam(new Gson().toJson(params))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * status is sent as jy_status and keyword as key_word. Null values are dropped by Gson's
     * default serialization.
     */
    public static Observable<CommonBean<PageBean<AppHomeBrokrageBean>>> queryBrokerageHasApplyList(int currPager, String status, String keyword) {
        AppBrokerageHasApplyParam params = new AppBrokerageHasApplyParam();
        params.setCurrent_page(currPager);
        params.setPage_size(Param.PAGE_SIZE);
        params.setJy_status(status);
        params.setKey_word(keyword);
        return CompanyClient.getInstance().creatService(AppService.class).queryBrokerageHasApplyList(new CommontParam(new Gson().toJson(params))).compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * This endpoint takes the project under project_no, not project_id.
     */
    public static Observable<CommonBean<AppBrokerageApplyInfoBean>> queryBrokerageApplyDetail(String project_no) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("project_no", project_no);
        return CompanyClient.getInstance().creatService(AppService.class).queryBrokerageApplyDetail(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * The caller's bean is serialized whole, so the caller controls paging and filters.
     */
    public static Observable<CommonBean<PageBean<AppBrokerageApplyListAddBean>>> queryBrokerageApplyHouseList(AppBrokerageApplyListAddParams params) {
        return CompanyClient.getInstance().creatService(AppService.class).queryBrokerageApplyHouseList(new CommontParam(new Gson().toJson(params))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The application bean is serialized whole. The String payload returned is the server's reply
     * to the submission.
     */
    public static Observable<CommonBean<String>> brokerageSubmitApply(AppBrokerageAppParams params) {
        return CompanyClient.getInstance().creatService(AppService.class).brokerageSubmitApply(new CommontParam(new Gson().toJson(params))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The id is sent as jy_apply_no.
     */
    public static Observable<CommonBean<AppBrokerageDetailBean>> queryBrokerageDetail(String jyapplyNo) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("jy_apply_no", jyapplyNo);
        return CompanyClient.getInstance().creatService(AppService.class).queryBrokerageDetail(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The caller's filter bean is serialized whole by Gson.
     */
    public static Observable<CommonBean<PageBean<AppBrokerageSetListBeans>>> queryBrokerageSetList(AppBrokerageSetListParams params) {
        return CompanyClient.getInstance().creatService(AppService.class).queryBrokerageSetList(new CommontParam(new Gson().toJson(params)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Asks for one project's settings by project_id. brokerageSubmitSetPoint sends back the same
     * bean type.
     */
    public static Observable<CommonBean<AppBrokerageSetPointDetailBeans>> queryBrokeragePointInfo(String projectId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("project_id", projectId);
        return CompanyClient.getInstance().creatService(AppService.class).queryBrokeragePointInfo(new CommontParam(jsonObject.toString()))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Submits the whole AppBrokerageSetPointDetailBeans object, so any fields left in it from
     * queryBrokeragePointInfo are sent too.
     */
    public static Observable<CommonBean<Boolean>> brokerageSubmitSetPoint(AppBrokerageSetPointDetailBeans beans) {
      return CompanyClient.getInstance().creatService(AppService.class).brokerageSubmitSetPoint(new CommontParam(new Gson().toJson(beans)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * Reuses the AppBrokerageApplyListAddParams bean and sets only the keyword and page. page_size
     * is not set here, so the bean's own value (or nothing, if that value is null) is sent.
     */
    public static Observable<CommonBean<PageBean<HouseInfoBean>>> queryHousePersonCollection(String keyWord, int currPage) {
        AppBrokerageApplyListAddParams params=new AppBrokerageApplyListAddParams();
        params.setKey_word(keyWord);
        params.setCurrent_page(currPage);
        return CompanyClient.getInstance().creatService(AppService.class).queryHousePersonCollection(new CommontParam(new Gson().toJson(params)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * One call carries a list of project ids with a single status, so several projects change
     * together.
     */
    public static Observable<CommonBean<Object>> collectionHouse(List<String> projectId, int status) {
        AppHouseCollectionParams params=new AppHouseCollectionParams();
        params.setStatus(status);
        params.setProject_id(projectId);
        return CompanyClient.getInstance().creatService(AppService.class).collectionHouse(new CommontParam(new Gson().toJson(params)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * 我的客户列表
     */
    public static Observable<CommonBean<PageBean<CustomerBean>>> getMyCustomerList(int currentPager, String keyWord) {
        // Sends the keyword plus paging with Param.PAGE_SIZE.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("key_word", keyWord);
        jsonObject.addProperty("current_page", currentPager);
        jsonObject.addProperty("page_size", Param.PAGE_SIZE);
        return CompanyClient.getInstance().creatService(AppService.class).getMyCustomerList(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * 新建用户
     */
    public static Observable<CommonBean<String>> addCustomerApp(CustomerBean customerBean) {
        // The CustomerBean object itself is given to CommontParam. The String payload is the
        // server's reply.
        return CompanyClient.getInstance().creatService(AppService.class).addCustomerApp(new CommontParam(customerBean)).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * 修改用户
     */
    public static Observable<CommonBean<String>> modifyCustomer(CustomerBean customerBean) {
        // Same pass-through as addCustomerApp, sent to modifyCustomer.
        return CompanyClient.getInstance().creatService(AppService.class).modifyCustomer(new CommontParam(customerBean)).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * 获取用户详情
     */
    public static Observable<CommonBean<CustomerDetalsBean>> getCustomerDetailInfo(String id) {
        // The id is sent under user_customer_id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_customer_id", id);
        return CompanyClient.getInstance().creatService(AppService.class).getCustomerDetailInfo(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The device token is sent as device_token. The Object payload means only the flag is
     * meaningful to callers.
     */
    public static Observable<CommonBean<Object>> upDateToken(String token) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("device_token", token);
        return CompanyClient.getInstance().creatService(AppService.class).upDateToken(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Takes no parameters. Returns a list of ShopInfoBean from the managerGetCompanyStore
     * endpoint.
     */
    public static Observable<CommonBean<List<ShopInfoBean>>> managerGetCompanyStore() {
        return CompanyClient.getInstance().creatService(AppService.class).managerGetCompanyStore().compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Calls the service's managerGetCompanyStoreCode, a different endpoint from
     * managerGetCompanyStore, though both return ShopInfoBean lists.
     */
    public static Observable<CommonBean<List<ShopInfoBean>>> getCompanyStoreCode() {
        return CompanyClient.getInstance().creatService(AppService.class).managerGetCompanyStoreCode().compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Paging with Param.PAGE_SIZE, plus the store's serial number under store_serial_number.
     */
    public static Observable<CommonBean<ShopTotalInfoBean>> getStoreColleagueCount(int currentPager, String serialNo) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current_page", currentPager);
        jsonObject.addProperty("page_size", Param.PAGE_SIZE);
        jsonObject.addProperty("store_serial_number", serialNo);
        return CompanyClient.getInstance().creatService(AppService.class).getStoreColleagueCount(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The int is sent as is under show_commission. Nothing here limits it to particular values.
     */
    public static Observable<CommonBean<Boolean>> setCompanyCommission(int showCodeNo) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("show_commission", showCodeNo);
        return CompanyClient.getInstance().creatService(AppService.class).setCompanyCommission(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The ShopManagerReq object itself is given to CommontParam.
     */
    public static Observable<CommonBean<String>> changeStoreUserIdentity(ShopManagerReq shopManagerReq) {
        return CompanyClient.getInstance().creatService(AppService.class).changeStoreUserIdentity(new CommontParam(shopManagerReq)).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Both values are written unconditionally: store_id as a string and type as a number.
     */
    public static Observable<CommonBean<ShopTotalReportBean>> getStoreSumReport(String storeId, int type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("store_id", storeId);
        jsonObject.addProperty("type", type);
        return CompanyClient.getInstance().creatService(AppService.class).getStoreSumReport(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The ReportAllReq object itself is given to CommontParam.
     */
    public static Observable<CommonBean<PageBean<ReportRecordBean>>> getMyReportList(ReportAllReq reportAllReq) {
        return CompanyClient.getInstance().creatService(AppService.class).getMyReportList(new CommontParam(reportAllReq)).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Takes the same ReportAllReq as getMyReportList but calls getMyReportProjectSumList.
     */
    public static Observable<CommonBean<PageBean<ReportRecordBean>>> getMyReportProjectSumList(ReportAllReq reportAllReq) {
        return CompanyClient.getInstance().creatService(AppService.class).getMyReportProjectSumList(new CommontParam(reportAllReq)).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Sends the invitation code together with the phone number as invitation_code and mobile.
     */
    public static Observable<CommonBean<ShopInfoBean>> getRefCodeInfo(String code, String phoneNo) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("invitation_code", code);
        jsonObject.addProperty("mobile", phoneNo);
        return CompanyClient.getInstance().creatService(AppService.class).getRefCodeInfo(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Only the page and city are set on the bean. No page size is set here.
     */
    public static Observable<CommonBean<PageBean<AppHouseDetailStateBean>>> queryHouseDynamicList(String cityNo, int pageNo) {
        AppHouseDetailStateParams params = new AppHouseDetailStateParams();
        params.setCurrent_page(pageNo);
        params.setCity_id(cityNo);
        return CompanyClient.getInstance().creatService(AppService.class).queryHouseDynamicList(new CommontParam(new Gson().toJson(params))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Calls the service's queryAllProjectInfo. The JsonObject goes through Gson.toJson instead of
     * toString(), and with a default Gson a null city_id is omitted rather than written as null.
     */
    public static Observable<CommonBean<List<AppFlitrateBean>>> queryDeveloperCityDetail(String cityId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("city_id", cityId);
        return CompanyClient.getInstance().creatService(AppService.class).queryAllProjectInfo(new CommontParam(new Gson().toJson(jsonObject))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Takes no parameters. The city list comes from queryDeveloperCitys, not from the cached
     * city.json flow.
     */
    public static Observable<CommonBean<AppCityListBean>> queryDeveloperCitys() {
        return CompanyClient.getInstance().creatService(AppService.class).queryDeveloperCitys().compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * Both ids go through Gson.toJson, so a null project_id or city_id is left out of the body.
     */
    public static Observable<CommonBean<AppDeveloperReportBean>> queryDeveloperHomeInfo(String cityId, String projectId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("project_id", projectId);
        jsonObject.addProperty("city_id", cityId);
        return CompanyClient.getInstance().creatService(AppService.class).queryDeveloperHomeInfo(new CommontParam(new Gson().toJson(jsonObject))).compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * The pageNo argument is sent under the key type.
     */
    public static Observable<CommonBean<PageBean<AppBusinessAllBean>>> queryDeveloperCityReportInfo(String cityId, String projectId, String pageNo) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("project_id", projectId);
        jsonObject.addProperty("city_id", cityId);
        jsonObject.addProperty("type", pageNo);
        return CompanyClient.getInstance().creatService(AppService.class).queryDeveloperCityReportInfo(new CommontParam(new Gson().toJson(jsonObject))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Sends the city under city_id and returns filter options for it.
     */
    public static Observable<CommonBean<List<AppFlitrateBean>>> getKfsCondition(String cityId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("city_id", cityId);
        return CompanyClient.getInstance().creatService(AppService.class).getKfsCondition(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Paging with Param.PAGE_SIZE, together with status, city_id and project_id. The service
     * method called is getKFSReportList.
     */
    public static Observable<CommonBean<PageBean<ResidenBean>>> getKfsReportList(int currentPage, String cityId, int ProjectNo, String status) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current_page", currentPage);
        jsonObject.addProperty("page_size", Param.PAGE_SIZE);
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("city_id",cityId);
        jsonObject.addProperty("project_id", ProjectNo);
        return CompanyClient.getInstance().creatService(AppService.class).getKFSReportList(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Takes no parameters.
     */
    public static Observable<CommonBean<AppCityListBean>> queryKfsCitys() {
        return CompanyClient.getInstance().creatService(AppService.class).queryKfsCitys().compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Takes the same AppQueryHouseListParams bean as the other house lists, sent to
     * queryMaintainHouseLists.
     */
    public static Observable<CommonBean<PageBean<HouseInfoBean>>> queryMaintainHouseLists(AppQueryHouseListParams params){
        return CompanyClient.getInstance().creatService(AppService.class).queryMaintainHouseLists(new CommontParam(new Gson().toJson(params))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Takes no parameters. Returns a plain list of CityInfoBean rather than an AppCityListBean.
     */
    public static Observable<CommonBean<List<CityInfoBean>>> queryMaintainCityLists(){
        return CompanyClient.getInstance().creatService(AppService.class).queryMaintainCityLists().compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Paging with Param.PAGE_SIZE for one project's dynamics, keyed by project_id.
     */
    public static Observable<CommonBean<PageBean<AppHouseDetailStateBean>>> zCGetProjectDynamicsList(String ProjectNo, int  pageNo){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("current_page", pageNo);
        jsonObject.addProperty("page_size", Param.PAGE_SIZE);
        jsonObject.addProperty("project_id", ProjectNo);
        return CompanyClient.getInstance().creatService(AppService.class).zCGetProjectDynamicsList(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * The argument names differ from the keys. area goes to sale_status, lowAvgPrice and
     * highAvgPrice go to house_small_price and house_big_price, and lowTotalPrice and
     * highTotalPrice go to avg_small_price and avg_big_price. All values are sent as strings,
     * nulls included.
     */
    public static Observable<CommonBean<Boolean>> zCMaintainProjectInfo( String ProjectNo, String area, String avgPrice, String lowAvgPrice, String highAvgPrice, String lowTotalPrice, String highTotalPrice){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("project_id",ProjectNo);
        jsonObject.addProperty("sale_status",area);
        jsonObject.addProperty("house_average_price",avgPrice);
        jsonObject.addProperty("house_small_price",lowAvgPrice);
        jsonObject.addProperty("house_big_price",highAvgPrice);
        jsonObject.addProperty("avg_small_price",lowTotalPrice);
        jsonObject.addProperty("avg_big_price",highTotalPrice);
        return CompanyClient.getInstance().creatService(AppService.class).zCMaintainProjectInfo(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }



    /**
     * salesId is sent as id and opinion as status, next to project_id.
     */
    public static Observable<CommonBean<Boolean>> zCUpdateDynamicStatus( String ProjectNo,String salesId,String opinion){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("project_id",ProjectNo);
        jsonObject.addProperty("id",salesId);
        jsonObject.addProperty("status",opinion);
        return CompanyClient.getInstance().creatService(AppService.class).zCUpdateDynamicStatus(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }




    /**
     * images and imagesBig are sent as title_img and title_img_big, and dynamicsInfo as content.
     */
    public static Observable<CommonBean<String>> zCAddProjectDynamics( String ProjectNo, String dynamicsInfo, String title,String  images,String  imagesBig,String id){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("project_id",ProjectNo);
        jsonObject.addProperty("title_img",images);
        jsonObject.addProperty("title_img_big",imagesBig);
        jsonObject.addProperty("content",dynamicsInfo);
        jsonObject.addProperty("title",title);
        // A missing id becomes the string "0". For example, null or "" sends "0", while "15" is
        // sent as "15".
        jsonObject.addProperty("id",TextUtils.isEmpty(id)?"0":id);
        return CompanyClient.getInstance().creatService(AppService.class).zCAddProjectDynamics(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * 时间选择信息
     */
    public static Observable<CommonBean<List<AppFlitrateBean>>> queryTimeInfo() {
        // Takes no parameters. The time options come back as a list of AppFlitrateBean.
        return CompanyClient.getInstance().creatService(AppService.class).queryTimeInfo().compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * The DataBoardParams bean is serialized whole. The result is a ChannelListPageBean rather
     * than a PageBean.
     */
    public static Observable<CommonBean<ChannelListPageBean<AppDataBoardBean>>> queryStandDataBoardInfo(DataBoardParams params) {
        return CompanyClient.getInstance().creatService(AppService.class).queryStandDataBoardInfo(new CommontParam(new Gson().toJson(params))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The detail params bean is serialized whole.
     */
    public static Observable<CommonBean<PageBean<AppDataBoardDetailBean>>> queryStandDataBoardDetailInfo(DataBoardDetailParams params) {
        return CompanyClient.getInstance().creatService(AppService.class).queryStandDataBoardDetailInfo(new CommontParam(new Gson().toJson(params))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The body carries the route string under functionName next to yearIndex, and the week list
     * comes back as ChannelWeekInfo items.
     */
    public static Observable<CommonBean<List<ChannelWeekInfo>>> queryWeekSelect( String yearStr) {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("functionName","/yftApi/common/weekSelect");
        jsonObject.addProperty("yearIndex",yearStr);
        return CompanyClient.getInstance().creatService(AppService.class).queryWeeks(new CommontParam(new Gson().toJson(jsonObject))).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The ChannelTableParam bean is serialized whole and sent to queryChannelTableInfo.
     */
    public static Observable<CommonBean<ChannelPageBean<AppChannelDataBoardBean>>> queryTableInfo(ChannelTableParam param) {
        return CompanyClient.getInstance().creatService(AppService.class).queryChannelTableInfo(new CommontParam(new Gson().toJson(param)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The table param bean is serialized whole.
     */
    public static Observable<CommonBean<ChannelPageBean<AppPerformanceContractBean>>> queryPerformanceContractInfo(PerformanceContractTableParam param) {
        return CompanyClient.getInstance().creatService(AppService.class).queryPerformanceContractInfo(new CommontParam(new Gson().toJson(param)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * Takes the same PerformanceContractTableParam type as queryPerformanceContractInfo, but the
     * result is a plain list.
     */
    public static Observable<CommonBean<List<AppPerformanceContractBean>>> queryPerformanceContractCityInfo(PerformanceContractTableParam param) {
        return CompanyClient.getInstance().creatService(AppService.class).queryPerformanceContractCityInfo(new CommontParam(new Gson().toJson(param)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * Same param type again. The result is paged as ChannelPageBean of detail rows.
     */
    public static Observable<CommonBean<ChannelPageBean<AppPerformanceContractDetailBean>>> queryPerformanceContractCityDetailInfo(PerformanceContractTableParam param) {
        return CompanyClient.getInstance().creatService(AppService.class).queryPerformanceContractCityDetailInfo(new CommontParam(new Gson().toJson(param)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * Calls the queryCitys service method that takes a parameter, which differs from the
     * parameterless one used by upCityInfo. The only field sent is functionName.
     */
    public static Observable<CommonBean<List<AppPerformanceContractCityInfoBean>>> queryPerformanceContractCits() {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("functionName","/yftApi/frameContractTrace/getAreaCity");
        return CompanyClient.getInstance().creatService(AppService.class).queryCitys(new CommontParam(new Gson().toJson(jsonObject)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * This body uses camel-case paging keys, pageSize and currPage, unlike the current_page and
     * page_size used by most calls here.
     */
    public static Observable<CommonBean<ChannelPageBean<AppPerformanceContractPersonSearchInfoBean>>> queryPerformanceContractPersonSearch(String searchKey, int currPage) {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("functionName","/yftApi/frameContractTrace/searchUser");
        jsonObject.addProperty("keyWord",searchKey);
        jsonObject.addProperty("pageSize",Param.PAGE_SIZE);
        jsonObject.addProperty("currPage",currPage);
        return CompanyClient.getInstance().creatService(AppService.class).queryPerformanceContractPersonSearch(new CommontParam(new Gson().toJson(jsonObject)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * area is sent as recordDate, city as areaCityCode and type as requestField, with camel-case
     * paging.
     */
    public static Observable<CommonBean<ChannelPageBean<AppPerformanceContractPersonSearchInfoBean>>> queryPerformanceContractCitySearch(int index,String searchKey,String area,String city, String type, int currPage) {
        JsonObject jsonObject=new JsonObject();
        // index 0 selects the searchTraceUser route. Any other value, such as 1 or -1, selects
        // searchTraceStore.
        jsonObject.addProperty("functionName", index==0 ? "/yftApi/frameContractTrace/searchTraceUser" : "/yftApi/frameContractTrace/searchTraceStore");
        jsonObject.addProperty("recordDate",area);
        jsonObject.addProperty("areaCityCode",city);
        jsonObject.addProperty("requestField",type);
        jsonObject.addProperty("keyWord",searchKey);
        jsonObject.addProperty("pageSize",Param.PAGE_SIZE);
        jsonObject.addProperty("currPage",currPage);
        return CompanyClient.getInstance().creatService(AppService.class).queryPerformanceContractPersonSearch(new CommontParam(new Gson().toJson(jsonObject)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * The functionName is set on the caller's own InputFollow object before it is sent, so that
     * object keeps the value after this call.
     */
    public static Observable<CommonBean<Object>> addEntryInfo(LargeReq.InputFollow param) {
        param.setFunctionName("/yftApi/follow/addYftFollow");
        return CompanyClient.getInstance().creatService(AppService.class).addEntryInfo(new CommontParam(param)).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The JsonObject is handed to the service directly, without CommontParam, and the result is a
     * CommonBean2 rather than a CommonBean. index goes to operateCenterId, title to operateCityNo,
     * and the four coordinates bound the map area.
     */
    public static Observable<CommonBean2<AppMapListBean>> queryYftPointStoreList(int index, String title, String smallLongitude, String smallLatitude, String bigLongitude, String bigLatitude) {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("operateCenterId",index);
        jsonObject.addProperty("operateCityNo",title);
        jsonObject.addProperty("smallLongitude",smallLongitude);
        jsonObject.addProperty("smallLatitude",smallLatitude);
        jsonObject.addProperty("bigLongitude",bigLongitude);
        jsonObject.addProperty("bigLatitude",bigLatitude);
        // These two user fields are fixed numbers and do not change with the caller's arguments.
        jsonObject.addProperty("pmlsUserCode",104967);
        jsonObject.addProperty("pmlsUserId",322);
        return CompanyClient.getInstance().creatService(AppService.class).queryYftPointStoreList(jsonObject).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Every rule field is written unconditionally. isHiddenMobile is sent as a number and the rest
     * as strings, so null text appears as a JSON null.
     */
    public static Observable<CommonBean<Boolean>> ZCMaintainRule(String ProjectId,String takelookIntervalTime, int isHiddenMobile, String reportEffectiveHours,
                                                                 String reportProtectDays,
                                                                 String takelookEffectiveDays,
                                                                 String reportRuleTitle,
                                                                 String takelookRuleTitle,
                                                                 String sellGuideTitle,
                                                                 String reportRule,
                                                                 String takelookRule,
                                                                 String sellGuide,
                                                                 String reportEffectiveType,
                                                                 String reportProtectType,
                                                                 String takelookRoute){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("project_id",ProjectId);
        jsonObject.addProperty("takelook_interval_time",takelookIntervalTime);
        jsonObject.addProperty("is_hidden_mobile",isHiddenMobile);
        jsonObject.addProperty("report_effective_hours",reportEffectiveHours);
        jsonObject.addProperty("report_protect_days",reportProtectDays);
        jsonObject.addProperty("takelook_effective_days",takelookEffectiveDays);
        jsonObject.addProperty("report_rule_title",reportRuleTitle);
        jsonObject.addProperty("takelook_rule_title",takelookRuleTitle);
        jsonObject.addProperty("sell_guide_title",sellGuideTitle);
        jsonObject.addProperty("report_rule",reportRule);
        jsonObject.addProperty("takelook_rule",takelookRule);
        jsonObject.addProperty("sell_guide",sellGuide);
        jsonObject.addProperty("report_effective_type",reportEffectiveType);
        jsonObject.addProperty("report_protect_type",reportProtectType);
        jsonObject.addProperty("takelook_route",takelookRoute);
        return CompanyClient.getInstance().creatService(AppService.class).ZCMaintainRule(new CommontParam(jsonObject.toString())).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The picture id is sent as pic_id. The String payload returned is the server's reply.
     */
    public static Observable<CommonBean<String>> getWaterUrl(String picId) {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("pic_id",picId);
        return CompanyClient.getInstance().creatService(AppService.class).getWaterUrl(new CommontParam(jsonObject.toString()))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * Unlike most paged calls here, the page size comes from the caller instead of
     * Param.PAGE_SIZE.
     */
    public static Observable<CommonBean<PageBean<AppFlitrateBean>>> ZCGetOwnCoditionProjectList(int pageSize, int currentPage, String keyWord){
          JsonObject jsonObject=new JsonObject();
          jsonObject.addProperty("page_size",pageSize);
          jsonObject.addProperty("current_page",currentPage);
          jsonObject.addProperty("key_word",keyWord);
          return CompanyClient.getInstance().creatService(AppService.class).ZCGetOwnCoditionProjectList(new CommontParam(jsonObject.toString()))
                   .compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * The project id is sent as a number under project_id.
     */
    public static Observable<CommonBean<String>> ZCGetALLUndealBB(int project_id){
         JsonObject jsonObject=new JsonObject();
         jsonObject.addProperty("project_id",project_id);
        return CompanyClient.getInstance().creatService(AppService.class).ZCGetALLUndealBB(new CommontParam(jsonObject.toString()))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The id list is placed on an AppSharedListBean and serialized by Gson, so the ids go out as a
     * JSON array.
     */
    public static Observable<CommonBean<String>> ReocrdZCForwardTemplate(List<Integer> report_ids){
        AppSharedListBean bean=new AppSharedListBean();
        bean.setReport_ids(report_ids);
        return CompanyClient.getInstance().creatService(AppService.class).ReocrdZCForwardTemplate(new CommontParam(new Gson().toJson(bean)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The AppFollowBoardParams bean is serialized whole.
     */
    public static Observable<CommonBean<ChannelPageBean<AppDataFollowBoardBean>>> queryFollowBoard(AppFollowBoardParams params){
        return CompanyClient.getInstance().creatService(AppService.class).queryFollowBoard(new CommontParam(new Gson().toJson(params)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * The detail params bean is serialized whole.
     */
    public static Observable<CommonBean<ChannelPageBean<AppDataFollowBoardDetailBean>>> queryFollowBoardDetail(AppFollowDataBoardDetailParams params){
        return CompanyClient.getInstance().creatService(AppService.class).queryFollowBoardDetail(new CommontParam(new Gson().toJson(params)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Uses the getFollowUserList route with camel-case keys for the city, the search text and
     * paging.
     */
    public static Observable<CommonBean<ChannelPageBean<AppFollowSearchPersonBean>>> queryFollowPersonSearch(String cityNo, String searchKey, int currPage) {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("functionName","/yftApi/board/getFollowUserList");
        jsonObject.addProperty("cityNo",cityNo);
        jsonObject.addProperty("searchKey",searchKey);
        jsonObject.addProperty("pageSize",Param.PAGE_SIZE);
        jsonObject.addProperty("currPage",currPage);
        return CompanyClient.getInstance().creatService(AppService.class).queryFollowPersonSearch(new CommontParam(new Gson().toJson(jsonObject)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * This body mixes a functionName route with snake-case paging keys (page_size, current_page).
     * The search text goes under keywords.
     */
    public static Observable<CommonBean<PageBean<AppPerformanceSearchBean>>> queryPerformanceSearch(String reportId, String keywords,int currentPage){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("functionName","MiniAppZC/ZCGetReportRefMaintainerNew");
        jsonObject.addProperty("report_id",reportId);
        jsonObject.addProperty("keywords",keywords);
        jsonObject.addProperty("page_size",Param.PAGE_SIZE);
        jsonObject.addProperty("current_page",currentPage);
        return CompanyClient.getInstance().creatService(AppService.class).queryPerformanceSearch(new CommontParam(new Gson().toJson(jsonObject)))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }

    public static Observable<CommonBean<String>> ZCOperateChangeHouse( String  reportId,
                                                                       String  project_id,
                                                                       String  changeReason,
                                                                       String  newProjectHouseId,
                                                                       String  countNum,
                                                                       String  payStatus,
                                                                       List<FeebBackBean.Pic> pic
                                                                       ){

        // The route string is the ExchangeBean's first constructor argument, followed by the
        // caller's values in their declared order. The bean itself, picture list included, is
        // given to CommontParam.
        ExchangeBean exchangeBean = new ExchangeBean( "MiniAppZC/ZCOperateChangeHouse",  reportId,  project_id,  changeReason,
                 newProjectHouseId,  countNum,  payStatus, pic);
        return CompanyClient.getInstance().creatService(AppService.class).ZCOperateChangeHouse(new CommontParam(exchangeBean))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }


    /**
     * The first customer is sent without a mobile, and the second with confirm_customer_mobile2.
     * The suffix 2 on each key marks the second customer's fields.
     */
    public static Observable<CommonBean<String>> ZCUpdateReportCustomer(String reportId, String customer1Name,String customer1Gender, String customer1IdCard,String customer2Name,String customer2Gender,String customer2IdCard,String customer2Mobile ){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("functionName", "MiniAppZC/ZCUpdateReportCustomer");
        jsonObject.addProperty("report_id",reportId);
        jsonObject.addProperty("confirm_customer_gender",customer1Gender);
        jsonObject.addProperty("confirm_customer_gender2",customer2Gender);
        jsonObject.addProperty("confirm_customer_name",customer1Name);
        jsonObject.addProperty("confirm_customer_name2",customer2Name);
        jsonObject.addProperty("confirm_customer_idcard",customer1IdCard);
        jsonObject.addProperty("confirm_customer_idcard2",customer2IdCard);
        jsonObject.addProperty("confirm_customer_mobile2",customer2Mobile);
        return CompanyClient.getInstance().creatService(AppService.class).ZCUpdateReportCustomer(new CommontParam(jsonObject.toString()))
                .compose(RxUtils.getSchedulersObservableTransformer());
    }

}
