/*
 * Declares the Retrofit contract for the app's backend: each method maps one HTTP request to a
 * path, sends a CommontParam, a JsonObject or multipart parts as the body, and names the type the
 * reply is parsed into. Most replies are a CommonBean<T> that wraps a single value, a list or a
 * PageBean page. A Retrofit instance built elsewhere turns the interface into a client, so the
 * base URL, the body converter and the RxJava call adapter that the Observable return types need
 * all come from that builder. The interface keeps no state, and each method is an independent
 * request. Several methods post to the same path, so callers must pick the method whose generic
 * type matches the reply they expect.
 */
package com.fy.yft.net;

import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.CommonBean2;
import com.fy.companylibrary.entity.PageBean;
import com.fy.yft.entiy.AppBrokareageApplyBean;
import com.fy.yft.entiy.AppBrokerageApplyInfoBean;
import com.fy.yft.entiy.AppBrokerageApplyListAddBean;
import com.fy.yft.entiy.AppBrokerageDetailBean;
import com.fy.yft.entiy.AppBrokerageSetListBeans;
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
import com.fy.yft.entiy.AppFollowSearchPersonBean;
import com.fy.yft.entiy.AppHomeBrokrageBean;
import com.fy.yft.entiy.AppHomeInfoBean;
import com.fy.yft.entiy.AppHouseDetailBean;
import com.fy.yft.entiy.AppHouseDetailExclusiveSaleBean;
import com.fy.yft.entiy.AppHouseDetailStateBean;
import com.fy.yft.entiy.AppMapListBean;
import com.fy.yft.entiy.AppPerformanceContractBean;
import com.fy.yft.entiy.AppPerformanceContractCityInfoBean;
import com.fy.yft.entiy.AppPerformanceContractDetailBean;
import com.fy.yft.entiy.AppPerformanceContractPersonSearchInfoBean;
import com.fy.yft.entiy.AppPerformanceSearchBean;
import com.fy.yft.entiy.AppStandReportInfo;
import com.fy.yft.entiy.AppSurroundCityBeans;
import com.fy.yft.entiy.ChannelListPageBean;
import com.fy.yft.entiy.ChannelPageBean;
import com.fy.yft.entiy.ChannelWeekInfo;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.ColleagueBean;
import com.fy.yft.entiy.CommontParam;
import com.fy.yft.entiy.CustomerBean;
import com.fy.yft.entiy.CustomerDetalsBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.entiy.ImageUpResp;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.entiy.LargeSellBean;
import com.fy.yft.entiy.MyInfoBean;
import com.fy.yft.entiy.MyMsgBean;
import com.fy.yft.entiy.ReportRecordBean;
import com.fy.yft.entiy.ReportRecordSumBean;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.entiy.ShopInfoBean;
import com.fy.yft.entiy.ShopTotalInfoBean;
import com.fy.yft.entiy.ShopTotalReportBean;
import com.fy.yft.entiy.TmallHouseTicketBean;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.entiy.VersionsBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface AppService {

    /**
     * No fixed path is given, so the whole address comes from the url argument, which Retrofit
     * resolves against the base URL. Each Part becomes one section of a multipart/form-data body.
     * Passing an empty parts array leaves a body with no sections, which OkHttp's multipart
     * builder rejects when the request is built.
     */
    @Multipart
    @POST
    Observable<CommonBean<ImageUpResp>> upLoadHeadImg(@Url String url, @Part MultipartBody.Part... files);

    @POST("/MiniAppUser/CheckLoginCookies")
    Observable<CommonBean<UserInforBean>> checkLoginCookies();

    /**
     * checkMobileHasAccount, getVerifyCode and loginAppUser all accept the same CommontParam type.
     * The interface does not limit which fields each endpoint receives; that depends entirely on
     * what the caller puts into the object.
     */
    @POST("/MiniAppUser/CheckMobileHasAccount")
    Observable<CommonBean<UserInforBean>> checkMobileHasAccount(@Body CommontParam param);

    @POST("/MiniAppUser/GetVerifyCode")
    Observable<CommonBean<Boolean>> getVerifyCode(@Body CommontParam param);

    @POST("/MiniAppUser/LoginAppUser")
    Observable<CommonBean<UserInforBean>> loginAppUser(@Body CommontParam param);

    @POST("/MiniAppUser/UserLoginOut")
    Observable<CommonBean<Boolean>> userLoginOut();

    @POST("/MiniAppUser/GetRefCodeInfo")
    Observable<CommonBean<ShopInfoBean>> getRefCodeInfo(@Body CommontParam param);

    @POST("/MiniAppUser/GetAppVersionInfo")
    Observable<CommonBean<VersionsBean>> getAppVersionInfo(@Body CommontParam param);

    @POST("/MiniAppMyPanel/MySuggestionFeedback")
    Observable<CommonBean<Boolean>> getFeedback(@Body CommontParam param);

    @POST("/MiniAppMyPanel/SetCompanyCommission")
    Observable<CommonBean<Boolean>> setCompanyCommission(@Body CommontParam param);

    @POST("/MiniAppMyPanel/EntranceCompany")
    Observable<CommonBean<Boolean>> entranceCompany(@Body CommontParam param);

    @POST("/MiniAppMyPanel/GetMyInvitationList")
    Observable<CommonBean<PageBean<ColleagueBean>>> getMyInvitationList(@Body CommontParam param);

    /**
     * Both store lookups take no body and parse a list of ShopInfoBean. The only difference
     * between them is the path they post to.
     */
    @POST("/MiniAppReport/ManagerGetCompanyStore")
    Observable<CommonBean<List<ShopInfoBean>>> managerGetCompanyStore();

    @POST("/MiniAppReport/ManagerGetCompanyStoreCode")
    Observable<CommonBean<List<ShopInfoBean>>> managerGetCompanyStoreCode();

    @POST("/MiniAppMyPanel/GetStoreColleagueCount")
    Observable<CommonBean<ShopTotalInfoBean>> getStoreColleagueCount(@Body CommontParam param);

    @POST("/MiniAppMyPanel/GetMyColleagueList")
    Observable<CommonBean<PageBean<ColleagueBean>>> getMyColleagueList(@Body CommontParam param);


    /**
     * The path uses a lowercase "get" while its neighbours start with "Get". The path is sent
     * exactly as written, so changing its case changes the endpoint that is called.
     */
    @POST("/MiniAppReport/getReportSatatusSum")
    Observable<CommonBean<ReportRecordSumBean>> getReportSatatusSum(@Body CommontParam param);

    @POST("/MiniAppReport/GetReportSatatusList")
    Observable<CommonBean<PageBean<ReportRecordBean>>> getReportSatatusList(@Body CommontParam param);

    @POST("/MiniAppReport/GetStoreSumReport")
    Observable<CommonBean<ShopTotalReportBean>> getStoreSumReport(@Body CommontParam param);

    /**
     * The path has no leading slash, so Retrofit adds it to the base URL's own path rather than to
     * the host root. With a base URL ending in a segment like api/, this request goes to
     * api/MiniAppProject/EditProjectHouseStatus, while slash-prefixed paths skip that segment. The
     * same rule applies to every other path below that lacks a leading slash.
     */
    @POST("MiniAppProject/EditProjectHouseStatus")
    Observable<CommonBean<Object>> changeUnwrittenSaleState(@Body CommontParam param);

    @POST("MiniAppProject/GetProjectDetailInfo")
    Observable<CommonBean<AppHouseDetailBean>> queryHouseDetail(@Body CommontParam param);

    /**
     * queryDeveloperCityDetail further down uses this same path and page type, so the two methods
     * send identical requests for the same params.
     */
    @POST("/MiniAppProject/GetBuildingDynamicsList")
    Observable<CommonBean<PageBean<AppHouseDetailStateBean>>> queryHouseDynamicList(@Body CommontParam param);

    /**
     * This hits GetProjectHouseList like getProjectHouseList does, but it uses the relative form
     * of the path and parses page items as AppHouseDetailExclusiveSaleBean instead of
     * LargeSellBean. The two methods reach the same URL only when the base URL has no path of its
     * own.
     */
    @POST("MiniAppProject/GetProjectHouseList")
    Observable<CommonBean<PageBean<AppHouseDetailExclusiveSaleBean>>> queryUnwrittenListInfo(@Body CommontParam param);

    @POST("/MiniAppProject/GetProjectHouseList")
    Observable<CommonBean<PageBean<LargeSellBean>>> getProjectHouseList(@Body CommontParam param);


    /**
     * The created customer comes back only as a String inside CommonBean. No structured customer
     * object is parsed from this reply.
     */
    @POST("/MiniCustomer/AddCustomerApp")
    Observable<CommonBean<String>> addCustomerApp(@Body CommontParam param);

    @POST("/MiniCustomer/GetMyCustomerList")
    Observable<CommonBean<PageBean<CustomerBean>>> getMyCustomerList(@Body CommontParam param);

    @POST("/MiniCustomer/GetCustomerDetailInfo")
    Observable<CommonBean<CustomerDetalsBean>> getCustomerDetailInfo(@Body CommontParam param);

    @POST("/MiniCustomer/ModifyCustomer")
    Observable<CommonBean<String>> modifyCustomer(@Body CommontParam param);

    @POST("/MiniAppProject/GetCityProjectList")
    Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseLists(@Body CommontParam param);

    @POST("/MiniAppProject/FavProjectList")
    Observable<CommonBean<PageBean<HouseInfoBean>>> queryHousePersonCollection(@Body CommontParam param);

    @POST("/MiniAppProject/GetCityWLProjectList")
    Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseWenLists(@Body CommontParam param);

    @POST("/MiniAppProject/GetSurroundingCityList")
    Observable<CommonBean<List<AppSurroundCityBeans>>> queryHouseSurroundCitys(@Body CommontParam param);

    @POST("/MiniAppProject/GetSurroundingCityProjectList")
    Observable<CommonBean<PageBean<HouseInfoBean>>> queryHouseSurroundList(@Body CommontParam param);

    @POST("/MiniAppProject/ZCProjectList")
    Observable<CommonBean<PageBean<HouseInfoBean>>> queryMaintainHouseLists(@Body CommontParam param);

    /**
     * Unlike queryMaintainHouseLists above, this sends no params and returns a plain list rather
     * than a page.
     */
    @POST("/MiniAppProject/ZCProjectRefCity")
    Observable<CommonBean<List<CityInfoBean>>> queryMaintainCityLists();

    @POST("/MiniAppProject/GetAllProjectList")
    Observable<CommonBean<PageBean<HouseInfoBean>>> queryAllHouseLists(@Body CommontParam param);

    @POST("/MiniAppProject/PushCustomerToProject")
    Observable<CommonBean<Boolean>> pushCustomerToProject(@Body CommontParam param);

    /**
     * This overload of queryCitys takes no body and posts to GetCity. The queryCitys overload that
     * takes a CommontParam goes to CommonPostToPMS and parses a different type, so the argument
     * list alone decides which endpoint is called.
     */
    @POST("MiniAppProject/GetCity")
    Observable<CommonBean<AppCityListBean>> queryCitys();

    @POST("MiniAppProject/GetProjectScreeningCondition")
    Observable<CommonBean<List<AppFlitrateBean>>> queryFiltrateInfo(@Body CommontParam param);

    @POST("/MiniAppProject/OperationFavProject")
    Observable<CommonBean<Object>> collectionHouse(@Body CommontParam param);

    /**
     * addEntryInfo and addEntryInfo2 post the same kind of body to the same path. The only
     * difference is the declared reply type: an untyped Object here versus a String in
     * addEntryInfo2.
     */
    @POST("/MiniAppPms/CommonPostToPMS")
    Observable<CommonBean<Object>> addEntryInfo(@Body CommontParam param);

    @POST("/MiniAppPms/CommonPostToPMS")
    Observable<CommonBean<String>> addEntryInfo2(@Body CommontParam param);

    /**
     * This posts to the same path as getReportSatatusSum but declares its data as Object. The
     * caller therefore gets no ReportRecordSumBean fields from the reply.
     */
    @POST("/MiniAppReport/getReportSatatusSum")
    Observable<CommonBean<Object>> joinProject(@Body CommontParam param);

    @POST("MiniAppProject/GetMainResult")
    Observable<CommonBean<AppHomeInfoBean>> queryHomeInfo(@Body CommontParam param);

    /**
     * This is the only method here that sends a Gson JsonObject body and reads a CommonBean2
     * wrapper. Its path sits under a separate service prefix rather than under the Mini* groups.
     */
    @POST("/PMLSService/yftApi/store/queryYftPointStoreList")
    Observable<CommonBean2<AppMapListBean>> queryYftPointStoreList(@Body JsonObject params);

    @POST("/MiniAppReport/GetMyReportList")
    Observable<CommonBean<PageBean<ReportRecordBean>>> getMyReportList(@Body CommontParam param);

    /**
     * The brokerage-application methods that follow share the MiniJY path group. Their list
     * methods return PageBean pages, and their detail and submit calls return single values.
     */
    @POST("/MiniJY/GetCanJYList")
    Observable<CommonBean<PageBean<AppBrokareageApplyBean>>> queryBrokerageApplyList(@Body CommontParam param);

    @POST("/MiniJY/GetProjectJYSetting")
    Observable<CommonBean<AppBrokerageApplyInfoBean>> queryBrokerageApplyDetail(@Body CommontParam param);

    @POST("/MiniJY/GetProjectJYReportList")
    Observable<CommonBean<PageBean<AppBrokerageApplyListAddBean>>> queryBrokerageApplyHouseList(@Body CommontParam param);

    @POST("/MiniJY/ApplyProjectJYReport")
    Observable<CommonBean<String>> brokerageSubmitApply(@Body CommontParam param);

    @POST("/MiniJY/GetAreadyJYList")
    Observable<CommonBean<PageBean<AppHomeBrokrageBean>>> queryBrokerageHasApplyList(@Body CommontParam param);

    @POST("/MiniJY/GetAreadyJYDetail")
    Observable<CommonBean<AppBrokerageDetailBean>> queryBrokerageDetail(@Body CommontParam param);

    /**
     * queryBrokerageSetList, queryBrokeragePointInfo and brokerageSubmitSetPoint all post to the
     * MiniCommission group. The save call reports its outcome as a Boolean rather than returning
     * the saved rule.
     */
    @POST("/MiniCommission/GetQDCommissionProjectList")
    Observable<CommonBean<PageBean<AppBrokerageSetListBeans>>> queryBrokerageSetList(@Body CommontParam param);

    @POST("/MiniCommission/GetProjectCommissionRule")
    Observable<CommonBean<AppBrokerageSetPointDetailBeans>> queryBrokeragePointInfo(@Body CommontParam param);

    @POST("/MiniCommission/SaveQDProjectCommission")
    Observable<CommonBean<Boolean>> brokerageSubmitSetPoint(@Body CommontParam param);

    @POST("/MiniAppReport/CheckErCodeMsg")
    Observable<CommonBean<Boolean>> checkErCodeMsg(@Body CommontParam param);

    @POST("/MiniAppReport/CreateErCodeByData")
    Observable<CommonBean<String>> createErCodeByData(@Body CommontParam param);

    @POST("/MiniAppMyPanel/getMyMainInfo")
    Observable<CommonBean<MyInfoBean>> getMyMainInfo();

    /**
     * This is the only method that returns a plain Call instead of an Observable. Nothing is sent
     * until the caller invokes execute or enqueue. The raw ResponseBody bypasses the converter,
     * and the caller owns it and must close it once the PDF bytes are read.
     */
    @GET()
    Call<ResponseBody> loadPdfFile(@Url String url);

    @POST("/MiniAppMyPanel/CreateNewInviteCode")
    Observable<CommonBean<String>> createInviteCode(@Body CommontParam param);

    @POST("/MiniAppMyPanel/GetMyMsgList")
    Observable<CommonBean<PageBean<MyMsgBean>>> getMyMsgList(@Body CommontParam param);

    /**
     * Like getMyReportList, this returns ReportRecordBean pages, so both can feed the same list
     * display despite using different paths.
     */
    @POST("/MiniAppReport/GetMyReportProjectSumList")
    Observable<CommonBean<PageBean<ReportRecordBean>>> getMyReportProjectSumList(@Body CommontParam param);

    @POST("/MiniAppMyPanel/EditMyMobile")
    Observable<CommonBean<Boolean>> editMyMobile(@Body CommontParam param);

    @POST("/MiniAppMyPanel/EditMyMainInfo")
    Observable<CommonBean<Boolean>> editMyMainInfo(@Body CommontParam param);

    @POST("/MiniAppMyPanel/AdminInviteColleague")
    Observable<CommonBean<Boolean>> inviteColleague(@Body CommontParam param);

    @POST("/MiniAppMyPanel/AdminInviteColleagueAgain")
    Observable<CommonBean<Boolean>> inviteColleagueAgain(@Body CommontParam param);

    @POST("/MiniAppMyPanel/RemoveColleague")
    Observable<CommonBean<Boolean>> removeColleague(@Body CommontParam param);

    @POST("/MiniAppMyPanel/RemoveInvitation")
    Observable<CommonBean<Boolean>> removeInvitation(@Body CommontParam param);

    @POST("/MiniAppMyPanel/CloseUserAccount")
    Observable<CommonBean<Boolean>> closeUserAccount();

    @POST("/MiniAppReport/GetJJRReportDetail")
    Observable<CommonBean<LargeInputBean>> getJJRReportDetail(@Body CommontParam param);

    /**
     * The count arrives as a boxed Integer, so a reply without a value produces null. Unboxing
     * that null into an int would throw a NullPointerException.
     */
    @POST("/MiniAppZC/GetOver12HUndealCount")
    Observable<CommonBean<Integer>> getOver12HUndealCount();

    /**
     * getZCReportList and getZCReportListNew parse the same ResidenBean pages from two different
     * paths. Switching between them changes only the endpoint, not the parsed type.
     */
    @POST("/MiniAppZC/GetZCReportList")
    Observable<CommonBean<PageBean<ResidenBean>>> getZCReportList(@Body CommontParam param);

    @POST("/MiniAppZC/GetZCReportListNew")
    Observable<CommonBean<PageBean<ResidenBean>>> getZCReportListNew(@Body CommontParam param);

    @POST("/MiniAppZC/GetZCReportDetail")
    Observable<CommonBean<LargeInputBean>> getZCReportDetail(@Body CommontParam param);

    /**
     * queryStandReportFiltrate below posts to the same path, also without a body, and parses the
     * same list type. The two methods are interchangeable.
     */
    @POST("/MiniAppZC/GetZCScreeningCondition")
    Observable<CommonBean<List<AppFlitrateBean>>> getZcCondition();

    /**
     * These ZC operation paths begin with uppercase method names that are kept as declared. Their
     * replies are a plain String, apart from ZCGetOwnCoditionProjectList, which returns a page.
     */
    @POST("/MiniAppZC/ZCGetOwnCoditionProjectList")
    Observable<CommonBean<PageBean<AppFlitrateBean>>> ZCGetOwnCoditionProjectList(@Body CommontParam param);

    @POST("/MiniAppZC/ZCUpdateReportCustomer")
    Observable<CommonBean<String>> ZCUpdateReportCustomer(@Body CommontParam param);

    @POST("/MiniAppZC/ZCOperateChangeHouse")
    Observable<CommonBean<String>> ZCOperateChangeHouse(@Body CommontParam param);

    @POST("/MiniAppZC/JJRTakelookOperate")
    Observable<CommonBean<Boolean>> jjrTakelookOperate(@Body CommontParam param);

    @POST("/MiniAppZC/ZCMaintainRule")
    Observable<CommonBean<Boolean>> ZCMaintainRule(@Body CommontParam param);

    @POST("/MiniAppZC/ZCMaintainProjectInfo")
    Observable<CommonBean<Boolean>> zCMaintainProjectInfo(@Body CommontParam param);

    @POST("/MiniAppZC/ZCSaveBackInfo")
    Observable<CommonBean<Boolean>> zCSaveBackInfo(@Body CommontParam param);

    /**
     * zCSaveBackInfo and zCSaveBackInfoNew send the same param type to two different paths. Only
     * the path decides which server handler saves the data.
     */
    @POST("/MiniAppZC/ZCSaveBackInfoNew")
    Observable<CommonBean<Boolean>> zCSaveBackInfoNew(@Body CommontParam param);

    @POST("/MiniAppZC/ZCSaveSignInfo")
    Observable<CommonBean<Boolean>> zCSaveSignInfo(@Body CommontParam param);

    @POST("/MiniAppZC/ZCUpdateDynamicStatus")
    Observable<CommonBean<Boolean>> zCUpdateDynamicStatus(@Body CommontParam param);

    @POST("/MiniAppZC/ZCGetProjectDynamicsList")
    Observable<CommonBean<PageBean<AppHouseDetailStateBean>>> zCGetProjectDynamicsList(@Body CommontParam param);

    @POST("/MiniAppZC/ZCAddProjectDynamics")
    Observable<CommonBean<String>> zCAddProjectDynamics(@Body CommontParam param);

    @POST("/MiniAppZC/ZCGetReportRefMaintainerNew")
    Observable<CommonBean<PageBean<AppPerformanceSearchBean>>> queryPerformanceSearch(@Body CommontParam param);

    /**
     * This path has no leading slash, so it is resolved against the base URL's path, unlike the
     * other MiniAppZC paths.
     */
    @POST("MiniAppZC/ZCGetMainSummaryData")
    Observable<CommonBean<AppStandReportInfo>> queryHomeStandInfo(@Body CommontParam param);

    /**
     * queryKfsCitys and queryDeveloperCitys post to the same path with no body and parse the same
     * type, so they make identical requests.
     */
    @POST("/KFSReport/GetKFSCity")
    Observable<CommonBean<AppCityListBean>> queryKfsCitys();

    @POST("/KFSReport/GetKFSMainSumReport")
    Observable<CommonBean<AppDeveloperReportBean>> queryDeveloperHomeInfo(@Body CommontParam param);

    @POST("/KFSReport/GetKFSCity")
    Observable<CommonBean<AppCityListBean>> queryDeveloperCitys();

    @POST("/KFSReport/GetKFSProjectSumReport")
    Observable<CommonBean<PageBean<AppBusinessAllBean>>> queryDeveloperCityReportInfo(@Body CommontParam param);

    @POST("/KFSReport/GetKFSReportList")
    Observable<CommonBean<PageBean<ResidenBean>>> getKFSReportList(@Body CommontParam param);

    @POST("/MiniAppProject/GetBuildingDynamicsList")
    Observable<CommonBean<PageBean<AppHouseDetailStateBean>>> queryDeveloperCityDetail(@Body CommontParam param);

    /**
     * getKfsCondition and queryAllProjectInfo below share this path, their body type and their
     * reply type, so they send the same request for the same params.
     */
    @POST("/KFSReport/GetKFSScreeningCondition")

    Observable<CommonBean<List<AppFlitrateBean>>> getKfsCondition(@Body CommontParam param);

    @POST("/KFSReport/GetKFSScreeningCondition")
    Observable<CommonBean<List<AppFlitrateBean>>> queryAllProjectInfo(@Body CommontParam param);

    @POST("/MiniAppZC/ZCGetReportWatermarkPic")
    Observable<CommonBean<String>> getWaterUrl(@Body CommontParam param);

    /**
     * From here on, most methods post a CommontParam to the single shared CommonPostToPMS path.
     * Only the declared generic type tells the converter how to read each reply, so each method
     * must be paired with params whose reply has that shape.
     */
    @POST("/MiniAppPms/CommonPostToPMS")
    Observable<CommonBean<List<ChannelWeekInfo>>> queryWeeks(@Body CommontParam param);

    /**
     * The ChannelPageBean wrapper differs from the PageBean wrapper used by the Mini* list
     * endpoints. Replies from this path are parsed into their own paging type.
     */
    @POST("/MiniAppPms/CommonPostToPMS")
    Observable<CommonBean<ChannelPageBean<AppFollowSearchPersonBean>>> queryFollowPersonSearch(@Body CommontParam param);

    @POST("/MiniAppZC/ZCGetALLUndealBB")
    Observable<CommonBean<String>> ZCGetALLUndealBB(@Body CommontParam param);

    @POST("/MiniAppPms/CommonPostToPMS")
    Observable<CommonBean<ChannelPageBean<AppDataFollowBoardBean>>> queryFollowBoard(@Body CommontParam param);

    @POST("/MiniAppPms/CommonPostToPMS")
    Observable<CommonBean<ChannelPageBean<AppDataFollowBoardDetailBean>>> queryFollowBoardDetail(@Body CommontParam param);

    /**
     * This overload of queryCitys takes a body and uses the shared CommonPostToPMS path. It
     * returns a list of AppPerformanceContractCityInfoBean, not the AppCityListBean returned by
     * the no-argument overload.
     */
    @POST("/MiniAppPms/CommonPostToPMS")
    Observable<CommonBean<List<AppPerformanceContractCityInfoBean>>> queryCitys(@Body CommontParam param);

    @POST("/MiniAppPms/CommonPostToPMS")
    Observable<CommonBean<ChannelPageBean<AppPerformanceContractBean>>> queryPerformanceContractInfo(@Body CommontParam param);

    /**
     * This shares its body and path with queryPerformanceContractInfo, but it reads a bare list
     * rather than a ChannelPageBean page. The two methods are not interchangeable for the same
     * reply.
     */
    @POST("/MiniAppPms/CommonPostToPMS")
    Observable<CommonBean<List<AppPerformanceContractBean>>> queryPerformanceContractCityInfo(@Body CommontParam param);

    @POST("/MiniAppPms/CommonPostToPMS")
    Observable<CommonBean<ChannelPageBean<AppPerformanceContractDetailBean>>> queryPerformanceContractCityDetailInfo(@Body CommontParam param);

    @POST("/MiniAppPms/CommonPostToPMS")
    Observable<CommonBean<ChannelPageBean<AppChannelDataBoardBean>>> queryChannelTableInfo(@Body CommontParam param);

    @POST("/MiniAppPms/CommonPostToPMS")
    Observable<CommonBean<ChannelPageBean<AppPerformanceContractPersonSearchInfoBean>>> queryPerformanceContractPersonSearch(@Body CommontParam param);

    @POST("/MiniAppZC/GetZCScreeningCondition")
    Observable<CommonBean<List<AppFlitrateBean>>> queryStandReportFiltrate();

    /**
     * This takes no body, so the time options it returns do not depend on any caller filter.
     */
    @POST("/MiniAppZC/GetZCReportTimeOption")
    Observable<CommonBean<List<AppFlitrateBean>>> queryTimeInfo();

    /**
     * The detail list is read as a PageBean, while queryStandDataBoardInfo next to it uses
     * ChannelListPageBean. The two board views page their data through different wrapper types.
     */
    @POST("/MiniAppZC/ZCProjectReportListData")
    Observable<CommonBean<PageBean<AppDataBoardDetailBean>>> queryStandDataBoardDetailInfo(@Body CommontParam param);

    @POST("/MiniAppZC/ZCProjectListDataNew")
    Observable<CommonBean<ChannelListPageBean<AppDataBoardBean>>> queryStandDataBoardInfo(@Body CommontParam param);

    @POST("/MiniAppMyPanel/ChangeStoreUserIdentity")
    Observable<CommonBean<String>> changeStoreUserIdentity(@Body CommontParam param);

    /**
     * The reply data is declared as Object, so callers can rely only on the CommonBean wrapper and
     * not on any typed field.
     */
    @POST("/MiniAppMyPanel/UpdateUserDeviceToken")
    Observable<CommonBean<Object>> upDateToken(@Body CommontParam param);

    /**
     * operateAdditionalReport and operateReport post to separate ZC paths. Each returns a Boolean
     * that reports whether the operation succeeded.
     */
    @POST("/MiniAppZC/ZCSaveSupplementFile")
    Observable<CommonBean<Boolean>> operateAdditionalReport(@Body CommontParam param);

    @POST("/MiniAppZC/ZCOperateReport")
    Observable<CommonBean<Boolean>> operateReport(@Body CommontParam param);

    @POST("/MiniAppZC/ReocrdZCForwardTemplate")
    Observable<CommonBean<String>> ReocrdZCForwardTemplate(@Body CommontParam param);

    /**
     * The method name and the path differ here. Retrofit uses only the annotation path, so
     * renaming the method leaves the request unchanged.
     */
    @POST("/MiniAppZC/GetYZMCoupon")
    Observable<CommonBean<PageBean<TmallHouseTicketBean>>> ZCRequestTmallTicket(@Body CommontParam param);

    /**
     * The result is a boxed Boolean inside CommonBean, so it can be null. Testing it directly in
     * an if statement unboxes it, which would throw a NullPointerException.
     */
    @POST("/MiniAppZC/AddReportFollow")
    Observable<CommonBean<Boolean>>addReportFollow(@Body CommontParam param);
}
