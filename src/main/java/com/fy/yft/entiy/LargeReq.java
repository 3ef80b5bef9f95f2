/*
 * Holds the request bodies as static nested types of one class, one per kind of submission. One is
 * a follow-up record with coordinates, a distance, store fields and a list of file URLs. Six
 * others are report records that each carry a report_id and one or more lists of Pic image
 * entries. Seven of the nested types extend Basic and inherit its task-center fields, which a
 * caller fills alongside the type's own fields. No class validates, copies or derives anything:
 * each setter stores its argument and each getter returns it, so unset ints read 0, doubles 0.0,
 * and Strings and Lists null.
 */
package com.fy.yft.entiy;

import java.util.List;

/**
 * Has no state or methods of its own; the nested types are static, so they can be created with new
 * LargeReq.Bb() and so on, with no LargeReq instance.
 */
public class LargeReq {
    /**
     * Holds two separate sets of location data: the main longitude, latitude and distance, and the
     * yftSignOut set. No code links them, so filling one leaves the other at 0.0, 0 or null until
     * it is set on its own.
     */
    public static class InputFollow extends Basic{

        private String operateCityNo;
        /**
         * followType and followPurpose are free Strings; no set of allowed values is enforced in
         * this class, so any text, empty or null, is stored.
         */
        private String followType;
        private String followPurpose;
        private String content;
        /**
         * Stored with no range check. An unset coordinate reads 0.0, which is also a real point,
         * so a reader cannot tell 0.0 from "not set" by value alone.
         */
        private double longitude;
        private double latitude;
        /**
         * An int, so a fractional distance must be rounded or cut by the caller before it is set;
         * it reads 0 when never set.
         */
        private int distance;
        /**
         * Stored by reference: setFileList keeps the caller's list and getFileList hands back that
         * same list, so changes made through either side show in the other. It is null until set,
         * not an empty list.
         */
        private List<PicFile> fileList;
        /**
         * Four String fields declared in one statement; each starts as null and has its own getter
         * and setter below.
         */
        private String storeId, functionName,addressDetail, storeNo;
        //验真签退
        private double yftSignOutLongitude;
        /**
         * Shares the 0.0 ambiguity of the main coordinates: an unset sign-out latitude and a true
         * 0.0 read the same.
         */
        private double yftSignOutLatitude;
        /**
         * Plain text with no link to the sign-out coordinates; setting the address does not fill
         * them, and setting them does not fill it.
         */
        private String yftSignOutAddress;
        /**
         * An int like distance, so the caller truncates or rounds any fractional value; unset
         * reads 0.
         */
        private int yftSignOutDistance;
        //订单id
        private int followId;

        /**
         * An int, unlike the String ids in the report types below, so an unset value reads 0
         * rather than null.
         */
        public int getFollowId() {
            return followId;
        }

        public void setFollowId(int followId) {
            this.followId = followId;
        }

        public double getYftSignOutLongitude() {
            return yftSignOutLongitude;
        }

        public void setYftSignOutLongitude(double yftSignOutLongitude) {
            this.yftSignOutLongitude = yftSignOutLongitude;
        }

        public double getYftSignOutLatitude() {
            return yftSignOutLatitude;
        }

        public void setYftSignOutLatitude(double yftSignOutLatitude) {
            this.yftSignOutLatitude = yftSignOutLatitude;
        }

        public String getYftSignOutAddress() {
            return yftSignOutAddress;
        }

        public void setYftSignOutAddress(String yftSignOutAddress) {
            this.yftSignOutAddress = yftSignOutAddress;
        }

        /**
         * Returns 0 both when never set and when set to 0.
         */
        public int getYftSignOutDistance() {
            return yftSignOutDistance;
        }

        public void setYftSignOutDistance(int yftSignOutDistance) {
            this.yftSignOutDistance = yftSignOutDistance;
        }

        public String getStoreNo() {
            return storeNo;
        }

        public void setStoreNo(String storeNo) {
            this.storeNo = storeNo;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getFunctionName() {
            return functionName;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getFollowType() {
            return followType;
        }

        public void setFollowType(String followType) {
            this.followType = followType;
        }

        public String getFollowPurpose() {
            return followPurpose;
        }

        public void setFollowPurpose(String followPurpose) {
            this.followPurpose = followPurpose;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getOperateCityNo() {
            return operateCityNo;
        }

        public void setOperateCityNo(String operateCityNo) {
            this.operateCityNo = operateCityNo;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        /**
         * Returns the stored int as is; the unit is whatever the caller used in setDistance.
         */
        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        /**
         * Returns null if setFileList was never called, so callers that iterate must check for
         * null first.
         */
        public List<PicFile> getFileList() {
            return fileList;
        }

        /**
         * Keeps the given reference, so a list changed by the caller after this call changes what
         * getFileList returns.
         */
        public void setFileList(List<PicFile> fileList) {
            this.fileList = fileList;
        }
    }

    /**
     * Wraps one file URL for InputFollow's file list. Only a one-argument constructor is declared,
     * so Java adds no no-arg constructor and every instance is built with a URL, which may be
     * null.
     */
    public static class PicFile {
        private String fileUrl;

        public PicFile(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        /**
         * fileUrl is not final, so the URL can be replaced after construction.
         */
        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }

    /**
     * Holds a report id, a status string, one Pic list and two int codes. The ints read 0 until
     * set; the String fields and the list read null.
     */
    public static class Bb extends Basic {
        //报备单id
        private String report_id;
        //当前状态
        private String now_status;
        //报备图片
        private List<Pic> pic;
        /**
         * Separate from the field of the same name in Dk; setting one never affects the other.
         */
        private int fin_status;
        //上传状态
        private int update_status;
        //重新上传原因
        private String report_doc;

        public String getReport_doc() {
            return report_doc;
        }

        public void setReport_doc(String report_doc) {
            this.report_doc = report_doc;
        }

        public String getReport_id() {
            return report_id;
        }

        public void setReport_id(String report_id) {
            this.report_id = report_id;
        }

        public String getNow_status() {
            return now_status;
        }

        public void setNow_status(String now_status) {
            this.now_status = now_status;
        }

        /**
         * Returns 0 when never set, so 0 cannot be told apart from an explicit 0.
         */
        public int getUpdate_status() {
            return update_status;
        }

        public void setUpdate_status(int update_status) {
            this.update_status = update_status;
        }

        public int getFin_status() {
            return fin_status;
        }

        public void setFin_status(int fin_status) {
            this.fin_status = fin_status;
        }

        public List<Pic> getPic() {
            return pic;
        }

        /**
         * Stores the list by reference; later changes to it by the caller show through getPic.
         */
        public void setPic(List<Pic> pic) {
            this.pic = pic;
        }
    }

    /**
     * Carries on top of Basic only the report id, a status string and one Pic list. Its status
     * field is named report_status, not now_status as in Bb, Dd and Dk, so code copying status
     * between these types has to map the names.
     */
    public static class BC extends Basic {
        //报备单id
        private String report_id;
        /**
         * A free String; no status values are checked here.
         */
        private String report_status;
        //补充图片
        private List<Pic> supplement_pic;

        public String getReport_id() {
            return report_id;
        }

        public void setReport_id(String report_id) {
            this.report_id = report_id;
        }

        public String getReport_status() {
            return report_status;
        }

        public void setReport_status(String report_status) {
            this.report_status = report_status;
        }

        public List<Pic> getSupplement_pic() {
            return supplement_pic;
        }

        /**
         * Stores the given list itself, not a copy; null is accepted and read back as null.
         */
        public void setSupplement_pic(List<Pic> supplement_pic) {
            this.supplement_pic = supplement_pic;
        }
    }

    /**
     * Holds the back_* data for one report_id: a status, a reason, a time, an option name and
     * value pair, and a Pic list. Every field is a String or a List, so each reads null until set.
     */
    public static class TD extends Basic {
        //报备单id
        private String report_id;
        //退单状态
        private String back_status;
        //退单原因
        private String back_reason;
        /**
         * Kept as a String, so no date parsing or format check happens here; whatever text is set
         * comes back unchanged.
         */
        private String back_set_time;
        /**
         * back_option_name and back_option_value are two separate fields; nothing here keeps them
         * in step, so each must be set on its own.
         */
        private String back_option_name;
        private String back_option_value;
        //退单图片
        private List<Pic> back_pic;

        public String getBack_option_value() {
            return back_option_value;
        }

        public void setBack_option_value(String back_option_value) {
            this.back_option_value = back_option_value;
        }

        public String getBack_option_name() {
            return back_option_name;
        }

        public void setBack_option_name(String back_option_name) {
            this.back_option_name = back_option_name;
        }

        public String getBack_status() {
            return back_status;
        }

        public void setBack_status(String back_status) {
            this.back_status = back_status;
        }

        public String getBack_reason() {
            return back_reason;
        }

        public void setBack_reason(String back_reason) {
            this.back_reason = back_reason;
        }

        public String getBack_set_time() {
            return back_set_time;
        }

        public void setBack_set_time(String back_set_time) {
            this.back_set_time = back_set_time;
        }

        public String getReport_id() {
            return report_id;
        }

        public void setReport_id(String report_id) {
            this.report_id = report_id;
        }

        public List<Pic> getBack_pic() {
            return back_pic;
        }

        /**
         * Keeps the caller's list reference; null clears the pictures to null rather than to an
         * empty list.
         */
        public void setBack_pic(List<Pic> back_pic) {
            this.back_pic = back_pic;
        }
    }

    /**
     * One image entry, used by every Pic list in this file. The type field names which kind of
     * picture it is, but no code here checks that an entry's type matches the list holding it. No
     * constructor is declared, so the default one leaves status at 0 and all Strings null.
     */
    public static class Pic {
        /**
         * 图片类型
         * bb_pic  报备图片
         * tg_pic  客户摇号图片
         * supplement_pic  补充图片
         * back_pic  退单图片
         * gjr_pic  忠诚管家图片
         */
        private String type;
        /**
         * A String id; no code here derives it from the URLs or the reverse.
         */
        private String pic_id;
        /**
         * The three URL sizes are separate fields; none is derived from another, so each must be
         * set on its own and any may be null.
         */
        private String url_small;
        private String url_middle;
        private String url_big;
        /**
         * A String; no code in this class reads or checks it.
         */
        private String ref_id;
        //tg_pic脱敏图片
        private String wartermark_pic;
        //图片改动状态：0=没有改动；1=上传；2=删除；3=重传
        private int status;

        /**
         * Returns null unless setWartermark_pic was called; nothing here ties it to the type
         * field.
         */
        public String getWartermark_pic() {
            return wartermark_pic;
        }

        public void setWartermark_pic(String wartermark_pic) {
            this.wartermark_pic = wartermark_pic;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPic_id() {
            return pic_id;
        }

        public void setPic_id(String pic_id) {
            this.pic_id = pic_id;
        }

        public String getUrl_small() {
            return url_small;
        }

        public void setUrl_small(String url_small) {
            this.url_small = url_small;
        }

        public String getUrl_middle() {
            return url_middle;
        }

        public void setUrl_middle(String url_middle) {
            this.url_middle = url_middle;
        }

        public String getUrl_big() {
            return url_big;
        }

        public void setUrl_big(String url_big) {
            this.url_big = url_big;
        }

        public String getRef_id() {
            return ref_id;
        }

        public void setRef_id(String ref_id) {
            this.ref_id = ref_id;
        }

        /**
         * Returns 0 when never set, which matches the first code listed on the field.
         */
        public int getStatus() {
            return status;
        }

        /**
         * Accepts any int; values outside the codes listed on the field are stored as given.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Holds order figures as Strings, the report fields shared with Bb, and two groups of customer
     * details: the signing customer, and a second person whose fields end in 2. Dates, area and
     * prices are Strings, so no numeric parsing or range check happens in this class.
     */
    public static class Dd extends Basic {
        //订单日期
        private String order_date;
        //订单面积
        private String order_area;
        //订单总价
        private String order_total_price;
        //结算得房面积
        private String jsRoughAmt;
        //满三得房面积
        private String msRoughAmt;
        //订单实际日期
        private String order_actual_date;
        //yzm订单号
        private String yzm_order_sn;
        //报备单id
        private String report_id;
        //当前状态
        private String now_status;
        //报备图片
        private List<Pic> pic;
        //上传状态
        private int update_status;
        // 2代表共有产证，1代表单独产证
        private int customer_type;
        //项目编码,选传项
        private String building_house_code;
        //楼盘表id
        private int house_id;
        //项目名称
        private String property_kind;
        //项目code
        private String property_kind_code;

        /**
         * 订单代签人信息
         */
        private String confirm_customer_name2;

        /**
         * Like the other fields ending in 2, a String that stays null until set; filling the first
         * customer group does not fill this one.
         */
        private String confirm_customer_gender2;

        private String confirm_customer_mobile2;

        /**
         * The second person's id number is kept apart from confirm_customer_idcard; neither is
         * checked for format here.
         */
        private String confirm_customer_idcard2;

        /**
         * 签约客户
         */
        private String confirm_customer_name;

        private String confirm_customer_mobile;

        private String confirm_customer_idcard;
        /**
         * A String, not an int code; any text is stored.
         */
        private String confirm_customer_gender;

        /**
         * Returns 0 when never set, which is neither of the two codes noted on the field.
         */
        public int getCustomer_type() {
            return customer_type;
        }

        public void setCustomer_type(int customer_type) {
            this.customer_type = customer_type;
        }

        /**
         * The same field name appears in QY; the two are separate fields on separate types.
         */
        public String getYzm_order_sn() {
            return yzm_order_sn;
        }

        public void setYzm_order_sn(String yzm_order_sn) {
            this.yzm_order_sn = yzm_order_sn;
        }

        public String getJsRoughAmt() {
            return jsRoughAmt;
        }

        public void setJsRoughAmt(String jsRoughAmt) {
            this.jsRoughAmt = jsRoughAmt;
        }

        public String getMsRoughAmt() {
            return msRoughAmt;
        }

        public void setMsRoughAmt(String msRoughAmt) {
            this.msRoughAmt = msRoughAmt;
        }

        public String getOrder_actual_date() {
            return order_actual_date;
        }

        public void setOrder_actual_date(String order_actual_date) {
            this.order_actual_date = order_actual_date;
        }

        public String getConfirm_customer_gender() {
            return confirm_customer_gender;
        }

        public void setConfirm_customer_gender(String confirm_customer_gender) {
            this.confirm_customer_gender = confirm_customer_gender;
        }

        public String getConfirm_customer_gender2() {
            return confirm_customer_gender2;
        }

        public void setConfirm_customer_gender2(String confirm_customer_gender2) {
            this.confirm_customer_gender2 = confirm_customer_gender2;
        }

        public String getProperty_kind() {
            return property_kind;
        }

        public void setProperty_kind(String property_kind) {
            this.property_kind = property_kind;
        }

        public String getProperty_kind_code() {
            return property_kind_code;
        }

        public void setProperty_kind_code(String property_kind_code) {
            this.property_kind_code = property_kind_code;
        }

        public String getReport_id() {
            return report_id;
        }

        public void setReport_id(String report_id) {
            this.report_id = report_id;
        }

        public String getNow_status() {
            return now_status;
        }

        public void setNow_status(String now_status) {
            this.now_status = now_status;
        }

        public int getUpdate_status() {
            return update_status;
        }

        public void setUpdate_status(int update_status) {
            this.update_status = update_status;
        }

        public String getConfirm_customer_name() {
            return confirm_customer_name;
        }

        public void setConfirm_customer_name(String confirm_customer_name) {
            this.confirm_customer_name = confirm_customer_name;
        }

        public String getConfirm_customer_mobile() {
            return confirm_customer_mobile;
        }

        public void setConfirm_customer_mobile(String confirm_customer_mobile) {
            this.confirm_customer_mobile = confirm_customer_mobile;
        }

        public String getConfirm_customer_idcard() {
            return confirm_customer_idcard;
        }

        public void setConfirm_customer_idcard(String confirm_customer_idcard) {
            this.confirm_customer_idcard = confirm_customer_idcard;
        }

        public List<Pic> getPic() {
            return pic;
        }

        public void setPic(List<Pic> pic) {
            this.pic = pic;
        }

        /**
         * Returns the text as set; callers that compute with area or price must parse it and
         * handle null or non-numeric text.
         */
        public String getOrder_area() {
            return order_area;
        }

        public void setOrder_area(String order_area) {
            this.order_area = order_area;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public String getOrder_total_price() {
            return order_total_price;
        }

        public void setOrder_total_price(String order_total_price) {
            this.order_total_price = order_total_price;
        }

        public String getConfirm_customer_mobile2() {
            return confirm_customer_mobile2;
        }

        public void setConfirm_customer_mobile2(String confirm_customer_mobile2) {
            this.confirm_customer_mobile2 = confirm_customer_mobile2;
        }

        public String getConfirm_customer_name2() {
            return confirm_customer_name2;
        }

        public void setConfirm_customer_name2(String confirm_customer_name2) {
            this.confirm_customer_name2 = confirm_customer_name2;
        }

        public String getConfirm_customer_idcard2() {
            return confirm_customer_idcard2;
        }

        public void setConfirm_customer_idcard2(String confirm_customer_idcard2) {
            this.confirm_customer_idcard2 = confirm_customer_idcard2;
        }

        public String getBuilding_house_code() {
            return building_house_code;
        }

        public void setBuilding_house_code(String building_house_code) {
            this.building_house_code = building_house_code;
        }

        /**
         * An int here, while QY holds house_id as a String, so copying between Dd and QY needs a
         * conversion, for example Integer.parseInt on QY's value.
         */
        public int getHouse_id() {
            return house_id;
        }

        public void setHouse_id(int house_id) {
            this.house_id = house_id;
        }
    }

    /**
     * Holds a report id, status, rejection reason, one Pic list, two int codes and the signing
     * customer's four fields. The ints read 0 and the rest null until set.
     */
    public static class Dk extends Basic {
        //报备单id
        private String report_id;
        //当前状态
        private String now_status;
        //拒绝理由
        private String reject_takelook_reason;
        //报备图片
        private List<Pic> pic;
        //上传状态
        private int update_status;
        //1自然到访 2自然来电  3代客 4转介  5其他
        private int fin_status;

        /**
         * Same four customer fields as Dd and QY, but declared separately on each type; nothing
         * copies them across.
         */
        private String confirm_customer_name;

        private String confirm_customer_mobile;

        private String confirm_customer_idcard;

        private String confirm_customer_gender;

        public String getConfirm_customer_gender() {
            return confirm_customer_gender;
        }

        public void setConfirm_customer_gender(String confirm_customer_gender) {
            this.confirm_customer_gender = confirm_customer_gender;
        }

        /**
         * Returns 0 when never set, which is outside the codes 1 to 5 listed on the field.
         */
        public int getFin_status() {
            return fin_status;
        }

        public void setFin_status(int fin_status) {
            this.fin_status = fin_status;
        }

        public String getReject_takelook_reason() {
            return reject_takelook_reason;
        }

        public void setReject_takelook_reason(String reject_takelook_reason) {
            this.reject_takelook_reason = reject_takelook_reason;
        }

        public String getReport_id() {
            return report_id;
        }

        public void setReport_id(String report_id) {
            this.report_id = report_id;
        }

        public String getNow_status() {
            return now_status;
        }

        public void setNow_status(String now_status) {
            this.now_status = now_status;
        }

        public int getUpdate_status() {
            return update_status;
        }

        /**
         * Stores any int as given; no range is checked.
         */
        public void setUpdate_status(int update_status) {
            this.update_status = update_status;
        }

        public String getConfirm_customer_name() {
            return confirm_customer_name;
        }

        public void setConfirm_customer_name(String confirm_customer_name) {
            this.confirm_customer_name = confirm_customer_name;
        }

        public String getConfirm_customer_mobile() {
            return confirm_customer_mobile;
        }

        public void setConfirm_customer_mobile(String confirm_customer_mobile) {
            this.confirm_customer_mobile = confirm_customer_mobile;
        }

        public String getConfirm_customer_idcard() {
            return confirm_customer_idcard;
        }

        public void setConfirm_customer_idcard(String confirm_customer_idcard) {
            this.confirm_customer_idcard = confirm_customer_idcard;
        }

        public List<Pic> getPic() {
            return pic;
        }

        public void setPic(List<Pic> pic) {
            this.pic = pic;
        }
    }

    /**
     * Holds the most picture lists of any type, one per category, plus customer and second-person
     * fields and fields for date, area and total price. Each list is a separate field, so an entry
     * added to one list is not seen in another.
     */
    public static class QY extends Basic {
        //签约图片
        private List<Pic> sign_contract_pic;
        /**
         * Each of these lists is null until its setter is called, not an empty list.
         */
        private List<Pic> sign_payment_pic;
        private List<Pic> sign_house_pic;
        private List<Pic> sign_customer_pic;
        private List<Pic> sign_other_pic;
        private String confirm_customer_name;
        private String confirm_customer_mobile;
        private String confirm_customer_idcard;
        private String confirm_customer_gender;
        /**
         * A single String; this class neither splits it nor checks it against which picture lists
         * are filled.
         */
        private String upload_types;
        //截图
        private List<Pic> wq_info_pic;
        private List<Pic> wq_other_pic;
        /**
         * A String with no format check; the same name in Dd is a separate field.
         */
        private String yzm_order_sn;
        private List<Pic> dt_other_pic;
        private List<Pic> dt_cx_pic;
        private List<Pic> dt_js_pic;
        private List<Pic> dt_hk_pic;

        //回显字段
        //订单日期
        private String signing_date;
        //订单面积
        private String signing_area;
        //订单总价
        private String signing_total_price;
        //代签人信息
        private String confirm_customer_name2;

        /**
         * Stays null until set; filling confirm_customer_gender does not fill it.
         */
        private String confirm_customer_gender2;

        private String confirm_customer_mobile2;

        private String confirm_customer_idcard2;

        //项目编码,选传项
        private String building_house_code;
        //楼盘表id
        private String house_id;
        //报备单id
        private String report_id;

        public String getYzm_order_sn() {
            return yzm_order_sn;
        }

        public void setYzm_order_sn(String yzm_order_sn) {
            this.yzm_order_sn = yzm_order_sn;
        }

        /**
         * Returns the text exactly as it was set.
         */
        public String getUpload_types() {
            return upload_types;
        }

        public void setUpload_types(String upload_types) {
            this.upload_types = upload_types;
        }

        public List<Pic> getWq_info_pic() {
            return wq_info_pic;
        }

        public void setWq_info_pic(List<Pic> wq_info_pic) {
            this.wq_info_pic = wq_info_pic;
        }

        public List<Pic> getWq_other_pic() {
            return wq_other_pic;
        }

        public void setWq_other_pic(List<Pic> wq_other_pic) {
            this.wq_other_pic = wq_other_pic;
        }

        public List<Pic> getDt_cx_pic() {
            return dt_cx_pic;
        }

        public void setDt_cx_pic(List<Pic> dt_cx_pic) {
            this.dt_cx_pic = dt_cx_pic;
        }

        public List<Pic> getDt_js_pic() {
            return dt_js_pic;
        }

        public void setDt_js_pic(List<Pic> dt_js_pic) {
            this.dt_js_pic = dt_js_pic;
        }

        public List<Pic> getDt_hk_pic() {
            return dt_hk_pic;
        }

        public void setDt_hk_pic(List<Pic> dt_hk_pic) {
            this.dt_hk_pic = dt_hk_pic;
        }

        public List<Pic> getDt_other_pic() {
            return dt_other_pic;
        }

        public void setDt_other_pic(List<Pic> dt_other_pic) {
            this.dt_other_pic = dt_other_pic;
        }

        public String getConfirm_customer_gender() {
            return confirm_customer_gender;
        }

        public void setConfirm_customer_gender(String confirm_customer_gender) {
            this.confirm_customer_gender = confirm_customer_gender;
        }

        public String getConfirm_customer_gender2() {
            return confirm_customer_gender2;
        }

        public void setConfirm_customer_gender2(String confirm_customer_gender2) {
            this.confirm_customer_gender2 = confirm_customer_gender2;
        }

        public String getConfirm_customer_name() {
            return confirm_customer_name;
        }

        public void setConfirm_customer_name(String confirm_customer_name) {
            this.confirm_customer_name = confirm_customer_name;
        }

        public String getConfirm_customer_name2() {
            return confirm_customer_name2;
        }

        public void setConfirm_customer_name2(String confirm_customer_name2) {
            this.confirm_customer_name2 = confirm_customer_name2;
        }

        public String getConfirm_customer_idcard() {
            return confirm_customer_idcard;
        }

        public void setConfirm_customer_idcard(String confirm_customer_idcard) {
            this.confirm_customer_idcard = confirm_customer_idcard;
        }

        public String getConfirm_customer_idcard2() {
            return confirm_customer_idcard2;
        }

        public void setConfirm_customer_idcard2(String confirm_customer_idcard2) {
            this.confirm_customer_idcard2 = confirm_customer_idcard2;
        }

        public String getConfirm_customer_mobile2() {
            return confirm_customer_mobile2;
        }

        public void setConfirm_customer_mobile2(String confirm_customer_mobile2) {
            this.confirm_customer_mobile2 = confirm_customer_mobile2;
        }

        public String getBuilding_house_code() {
            return building_house_code;
        }

        public void setBuilding_house_code(String building_house_code) {
            this.building_house_code = building_house_code;
        }

        /**
         * A String here, while Dd and LargeSellBean hold house_id as an int, so moving the value
         * between them needs parsing or formatting.
         */
        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getReport_id() {
            return report_id;
        }

        public void setReport_id(String report_id) {
            this.report_id = report_id;
        }

        /**
         * A String, so no date parsing happens; the text set is returned unchanged.
         */
        public String getSigning_date() {
            return signing_date;
        }

        public void setSigning_date(String signing_date) {
            this.signing_date = signing_date;
        }

        public String getSigning_area() {
            return signing_area;
        }

        public void setSigning_area(String signing_area) {
            this.signing_area = signing_area;
        }

        /**
         * Returned as text; callers doing arithmetic must parse it and handle null.
         */
        public String getSigning_total_price() {
            return signing_total_price;
        }

        public void setSigning_total_price(String signing_total_price) {
            this.signing_total_price = signing_total_price;
        }

        public List<Pic> getSign_other_pic() {
            return sign_other_pic;
        }

        public void setSign_other_pic(List<Pic> sign_other_pic) {
            this.sign_other_pic = sign_other_pic;
        }

        public List<Pic> getSign_contract_pic() {
            return sign_contract_pic;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getSign_contract_pic.
         */
        public void setSign_contract_pic(List<Pic> sign_contract_pic) {
            this.sign_contract_pic = sign_contract_pic;
        }

        public List<Pic> getSign_payment_pic() {
            return sign_payment_pic;
        }

        public void setSign_payment_pic(List<Pic> sign_payment_pic) {
            this.sign_payment_pic = sign_payment_pic;
        }

        public List<Pic> getSign_house_pic() {
            return sign_house_pic;
        }

        public void setSign_house_pic(List<Pic> sign_house_pic) {
            this.sign_house_pic = sign_house_pic;
        }

        public List<Pic> getSign_customer_pic() {
            return sign_customer_pic;
        }

        public void setSign_customer_pic(List<Pic> sign_customer_pic) {
            this.sign_customer_pic = sign_customer_pic;
        }

        public String getConfirm_customer_mobile() {
            return confirm_customer_mobile;
        }

        public void setConfirm_customer_mobile(String confirm_customer_mobile) {
            this.confirm_customer_mobile = confirm_customer_mobile;
        }
    }

    /**
     * Base of the seven request types above. Its fields are protected, so subclasses can read them
     * directly as well as through the accessors. No constructor is declared, so every field starts
     * as null.
     */
    public static class Basic {
        //任务中心id
        protected String whr_center_id;
        //任务中心代码
        protected String whr_code;
        //任务中心名称
        protected String whr_name;
        //任务节点id
        protected String whr_node_id;
        //任务节点名称
        protected String whr_node_name;
        //任务中心名称
        protected String whr_center_name;
        /**
         * Separate from InputFollow's operateCityNo; setting one never fills the other.
         */
        protected String whr_city_no;

        public String getWhr_node_id() {
            return whr_node_id;
        }

        public void setWhr_node_id(String whr_node_id) {
            this.whr_node_id = whr_node_id;
        }

        public String getWhr_node_name() {
            return whr_node_name;
        }

        public void setWhr_node_name(String whr_node_name) {
            this.whr_node_name = whr_node_name;
        }

        public String getWhr_code() {
            return whr_code;
        }

        public void setWhr_code(String whr_code) {
            this.whr_code = whr_code;
        }

        public String getWhr_name() {
            return whr_name;
        }

        public void setWhr_name(String whr_name) {
            this.whr_name = whr_name;
        }

        public String getWhr_center_id() {
            return whr_center_id;
        }

        public void setWhr_center_id(String whr_center_id) {
            this.whr_center_id = whr_center_id;
        }

        public String getWhr_center_name() {
            return whr_center_name;
        }

        public void setWhr_center_name(String whr_center_name) {
            this.whr_center_name = whr_center_name;
        }

        /**
         * Returns null until setWhr_city_no is called.
         */
        public String getWhr_city_no() {
            return whr_city_no;
        }

        public void setWhr_city_no(String whr_city_no) {
            this.whr_city_no = whr_city_no;
        }
    }
}
