/*
 * Holds a flat record of project detail fields as text, int and float values: names, prices,
 * dates, counts, coordinates and flags. It has plain getters and setters and an Android Parcelable
 * implementation. A record is filled either through the setters on an empty instance or by
 * rebuilding one from a Parcel through CREATOR, which calls the protected Parcel constructor. The
 * Parcel form carries no field names. writeToParcel writes 58 values in one fixed sequence, and
 * the Parcel constructor reads them back in exactly that sequence with the same types, so those
 * two methods must always be changed together.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable lets an instance be put into a Bundle or Intent extra and rebuilt
 * elsewhere. All 58 fields below take part in that transfer, so a new field is lost in transit
 * unless it is also added to both writeToParcel and the Parcel constructor.
 */
public class AppHouseDetailBasicInfoBean implements Parcelable {
    /**
     * First value in the parcel sequence: it is written and read before everything else.
     */
    private String id;//楼盘id
    private String juketong_name;//楼盘名称
    private String district;//区[view]
    private String bizarea;//商圈[view]
    private String city;
    /**
     * Prices, areas, counts and rates in this class are kept as text, not numbers. Nothing here
     * parses or checks them, so a caller doing arithmetic must parse them and handle null or
     * non-numeric text itself.
     */
    private String house_average_price;
    private String features;
    /**
     * Flag held as an int rather than a boolean. A bean made with the no-argument constructor
     * holds 0 until it is set, and the value travels through the parcel with writeInt and readInt.
     */
    private int is_hidden_mobile;
    private int status_qd;
    private String crm_project_id;
    private String house_address;
    /**
     * Times and dates are stored as the strings received, with no format check and no conversion
     * to a date type.
     */
    private String opening_time;
    private String partner_begin_time;
    private String partner_end_time;

    /**
     * These durations are Strings, so whole numbers of hours or days must be parsed by callers.
     * The matching report_effective_type and report_protect_type fields are stored apart and sit
     * near the end of the parcel sequence.
     */
    private String report_effective_hours;
    private String takelook_effective_days;
    private String report_protect_days;

    private String property;//物业[view]
    private String property_company;
    private String kfs;
    private String kfs_brand;
    private String building_area;
    private String house_num;
    private String plot_ratio;
    private String afforestation_rate;
    private String avg_price;
    private String property_fee;
    private String property_kind;
    private String building_kind;
    private String fit_kind;
    private String remarks_kind;
    private String traffic;
    private String parking_num;
    private String parking_rate;
    private String down_payment;

    private String hospital;//附近信息[view]
    private String park;
    private String education;//教育
    private String business;//商圈
    private String checkin_time;
    /**
     * Another int flag, separate from status_qd above. Both default to 0 and are parceled as ints
     * at different positions.
     */
    private int status;
    private String tourism_project_city;//主场城市id
    private String tourism_project_city_desc;//主场城市名称
    private String takelook_interval_time;//带看间隔
    /**
     * Coordinates are 32-bit floats, which carry about seven significant digits, so a value such
     * as 121.4737 keeps only about four decimal places. They are parceled with writeFloat and
     * readFloat and default to 0.0.
     */
    private float coordx;
    private float coordy;
    private int is_bx; //是否保卖
    private int isonly;
    private String project_phone;
    private String tag;
    /**
     * sale_status is text, while status and status_qd are ints; the three are separate values and
     * nothing here links them.
     */
    private String sale_status; //楼盘状态
    private String avg_small_price;
    private String avg_big_price;

    private String house_small_price;
    private String house_big_price;

    /**
     * Declared before the two type fields, but written and read after them as the last value in
     * the parcel.
     */
    private String syFlag;

    private String report_effective_type;
    private String report_protect_type;

    /**
     * The accessors below do nothing but read or assign their field. Setters accept null and any
     * text without checks, and getters return the stored reference as it is.
     */
    public String getHouse_small_price() {
        return house_small_price;
    }

    public void setHouse_small_price(String house_small_price) {
        this.house_small_price = house_small_price;
    }

    public String getHouse_big_price() {
        return house_big_price;
    }

    public void setHouse_big_price(String house_big_price) {
        this.house_big_price = house_big_price;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAvg_small_price() {
        return avg_small_price;
    }

    public void setAvg_small_price(String avg_small_price) {
        this.avg_small_price = avg_small_price;
    }

    public String getAvg_big_price() {
        return avg_big_price;
    }

    public void setAvg_big_price(String avg_big_price) {
        this.avg_big_price = avg_big_price;
    }

    public String getProject_phone() {
        return project_phone;
    }

    public void setProject_phone(String project_phone) {
        this.project_phone = project_phone;
    }

    public String getCrm_project_id() {
        return crm_project_id;
    }

    public void setCrm_project_id(String crm_project_id) {
        this.crm_project_id = crm_project_id;
    }

    public String getSale_status() {
        return sale_status;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }

    public int getIsonly() {
        return isonly;
    }

    public void setIsonly(int isonly) {
        this.isonly = isonly;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReport_protect_days() {
        return report_protect_days;
    }

    public void setReport_protect_days(String report_protect_days) {
        this.report_protect_days = report_protect_days;
    }

    public String getJuketong_name() {
        return juketong_name;
    }

    public void setJuketong_name(String juketong_name) {
        this.juketong_name = juketong_name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getBizarea() {
        return bizarea;
    }

    public void setBizarea(String bizarea) {
        this.bizarea = bizarea;
    }

    public String getHouse_average_price() {
        return house_average_price;
    }

    public void setHouse_average_price(String house_average_price) {
        this.house_average_price = house_average_price;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public int getIs_hidden_mobile() {
        return is_hidden_mobile;
    }

    public void setIs_hidden_mobile(int is_hidden_mobile) {
        this.is_hidden_mobile = is_hidden_mobile;
    }

    public int getStatus_qd() {
        return status_qd;
    }

    public void setStatus_qd(int status_qd) {
        this.status_qd = status_qd;
    }

    public String getHouse_address() {
        return house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
    }

    public String getOpening_time() {
        return opening_time;
    }

    public void setOpening_time(String opening_time) {
        this.opening_time = opening_time;
    }

    public String getPartner_begin_time() {
        return partner_begin_time;
    }

    public void setPartner_begin_time(String partner_begin_time) {
        this.partner_begin_time = partner_begin_time;
    }

    public String getPartner_end_time() {
        return partner_end_time;
    }

    public void setPartner_end_time(String partner_end_time) {
        this.partner_end_time = partner_end_time;
    }

    public String getReport_effective_hours() {
        return report_effective_hours;
    }

    public void setReport_effective_hours(String report_effective_hours) {
        this.report_effective_hours = report_effective_hours;
    }

    public String getTakelook_effective_days() {
        return takelook_effective_days;
    }

    public void setTakelook_effective_days(String takelook_effective_days) {
        this.takelook_effective_days = takelook_effective_days;
    }

    public String getTraffic() {
        return traffic;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getPark() {
        return park;
    }

    public void setPark(String park) {
        this.park = park;
    }

    public String getCheckin_time() {
        return checkin_time;
    }

    public void setCheckin_time(String checkin_time) {
        this.checkin_time = checkin_time;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getProperty_company() {
        return property_company;
    }

    public void setProperty_company(String property_company) {
        this.property_company = property_company;
    }

    public String getKfs() {
        return kfs;
    }

    public void setKfs(String kfs) {
        this.kfs = kfs;
    }

    public String getKfs_brand() {
        return kfs_brand;
    }

    public void setKfs_brand(String kfs_brand) {
        this.kfs_brand = kfs_brand;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public String getPlot_ratio() {
        return plot_ratio;
    }

    public void setPlot_ratio(String plot_ratio) {
        this.plot_ratio = plot_ratio;
    }

    public String getAfforestation_rate() {
        return afforestation_rate;
    }

    public void setAfforestation_rate(String afforestation_rate) {
        this.afforestation_rate = afforestation_rate;
    }

    public String getHouse_num() {
        return house_num;
    }

    public void setHouse_num(String house_num) {
        this.house_num = house_num;
    }

    public String getParking_num() {
        return parking_num;
    }

    public void setParking_num(String parking_num) {
        this.parking_num = parking_num;
    }

    public String getParking_rate() {
        return parking_rate;
    }

    public void setParking_rate(String parking_rate) {
        this.parking_rate = parking_rate;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public String getDown_payment() {
        return down_payment;
    }

    public void setDown_payment(String down_payment) {
        this.down_payment = down_payment;
    }

    public String getProperty_fee() {
        return property_fee;
    }

    public void setProperty_fee(String property_fee) {
        this.property_fee = property_fee;
    }

    public String getProperty_kind() {
        return property_kind;
    }

    public void setProperty_kind(String property_kind) {
        this.property_kind = property_kind;
    }

    public String getBuilding_kind() {
        return building_kind;
    }

    public void setBuilding_kind(String building_kind) {
        this.building_kind = building_kind;
    }

    public String getFit_kind() {
        return fit_kind;
    }

    public void setFit_kind(String fit_kind) {
        this.fit_kind = fit_kind;
    }

    public String getRemarks_kind() {
        return remarks_kind;
    }

    public void setRemarks_kind(String remarks_kind) {
        this.remarks_kind = remarks_kind;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTourism_project_city() {
        return tourism_project_city;
    }

    public void setTourism_project_city(String tourism_project_city) {
        this.tourism_project_city = tourism_project_city;
    }

    public String getTourism_project_city_desc() {
        return tourism_project_city_desc;
    }

    public void setTourism_project_city_desc(String tourism_project_city_desc) {
        this.tourism_project_city_desc = tourism_project_city_desc;
    }

    public String getTakelook_interval_time() {
        return takelook_interval_time;
    }

    public void setTakelook_interval_time(String takelook_interval_time) {
        this.takelook_interval_time = takelook_interval_time;
    }

    /**
     * Returns the float exactly as stored or unparceled; no rounding or widening to double happens
     * here.
     */
    public float getCoordx() {
        return coordx;
    }

    public void setCoordx(float coordx) {
        this.coordx = coordx;
    }

    public float getCoordy() {
        return coordy;
    }

    public void setCoordy(float coordy) {
        this.coordy = coordy;
    }

    public int getIs_bx() {
        return is_bx;
    }

    public void setIs_bx(int is_bx) {
        this.is_bx = is_bx;
    }

    public String getSyFlag() {
        return syFlag;
    }

    public void setSyFlag(String syFlag) {
        this.syFlag = syFlag;
    }

    public String getReport_effective_type() {
        return report_effective_type;
    }

    public void setReport_effective_type(String report_effective_type) {
        this.report_effective_type = report_effective_type;
    }

    public String getReport_protect_type() {
        return report_protect_type;
    }

    public void setReport_protect_type(String report_protect_type) {
        this.report_protect_type = report_protect_type;
    }

    /**
     * Rebuilds an instance by reading the values back in the exact order and with the exact types
     * used by writeToParcel. A Parcel holds no field names, so reading one value out of order or
     * with the wrong type shifts every later field and corrupts the record. It is protected so
     * that outside code goes through CREATOR.
     */
    protected AppHouseDetailBasicInfoBean(Parcel in) {
        id = in.readString();
        // project_phone and crm_project_id come second and third here because that is the write
        // order, not the order of the field declarations.
        project_phone = in.readString();
        crm_project_id = in.readString();
        juketong_name = in.readString();
        district = in.readString();
        bizarea = in.readString();
        city = in.readString();
        house_average_price = in.readString();
        features = in.readString();
        // This readInt must line up with the writeInt for is_hidden_mobile. The five int fields
        // and two float fields are the only non-string reads, and each sits at a fixed position.
        is_hidden_mobile = in.readInt();
        status_qd = in.readInt();
        house_address = in.readString();
        opening_time = in.readString();
        partner_begin_time = in.readString();
        partner_end_time = in.readString();
        report_effective_hours = in.readString();
        takelook_effective_days = in.readString();
        report_protect_days = in.readString();
        traffic = in.readString();
        education = in.readString();
        hospital = in.readString();
        business = in.readString();
        park = in.readString();
        checkin_time = in.readString();
        property = in.readString();
        property_company = in.readString();
        kfs = in.readString();
        kfs_brand = in.readString();
        building_area = in.readString();
        plot_ratio = in.readString();
        afforestation_rate = in.readString();
        house_num = in.readString();
        parking_num = in.readString();
        parking_rate = in.readString();
        avg_price = in.readString();
        down_payment = in.readString();
        property_fee = in.readString();
        property_kind = in.readString();
        building_kind = in.readString();
        fit_kind = in.readString();
        remarks_kind = in.readString();
        status = in.readInt();
        tourism_project_city = in.readString();
        tourism_project_city_desc = in.readString();
        takelook_interval_time = in.readString();
        // Both coordinates are read as 4-byte floats right after takelook_interval_time and before
        // is_bx, mirroring the writes.
        coordx = in.readFloat();
        coordy = in.readFloat();
        is_bx = in.readInt();
        isonly = in.readInt();
        tag = in.readString();
        sale_status = in.readString();
        avg_small_price = in.readString();
        avg_big_price = in.readString();
        house_small_price = in.readString();
        house_big_price = in.readString();
        // The two type strings are read before syFlag because writeToParcel writes them in that
        // order.
        report_effective_type = in.readString();
        report_protect_type = in.readString();
        syFlag = in.readString();
    }

    /**
     * Writes all 58 fields, 51 strings, 5 ints and 2 floats, in the fixed sequence the Parcel
     * constructor expects. A null string is carried by writeString and comes back as null. The
     * flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(project_phone);
        dest.writeString(crm_project_id);
        dest.writeString(juketong_name);
        dest.writeString(district);
        dest.writeString(bizarea);
        dest.writeString(city);
        dest.writeString(house_average_price);
        dest.writeString(features);
        dest.writeInt(is_hidden_mobile);
        dest.writeInt(status_qd);
        dest.writeString(house_address);
        dest.writeString(opening_time);
        dest.writeString(partner_begin_time);
        dest.writeString(partner_end_time);
        dest.writeString(report_effective_hours);
        dest.writeString(takelook_effective_days);
        dest.writeString(report_protect_days);
        dest.writeString(traffic);
        dest.writeString(education);
        dest.writeString(hospital);
        dest.writeString(business);
        dest.writeString(park);
        dest.writeString(checkin_time);
        dest.writeString(property);
        dest.writeString(property_company);
        dest.writeString(kfs);
        dest.writeString(kfs_brand);
        dest.writeString(building_area);
        dest.writeString(plot_ratio);
        dest.writeString(afforestation_rate);
        dest.writeString(house_num);
        dest.writeString(parking_num);
        dest.writeString(parking_rate);
        dest.writeString(avg_price);
        dest.writeString(down_payment);
        dest.writeString(property_fee);
        dest.writeString(property_kind);
        dest.writeString(building_kind);
        dest.writeString(fit_kind);
        dest.writeString(remarks_kind);
        // status is written between remarks_kind and tourism_project_city, so its readInt in the
        // constructor sits at the same point.
        dest.writeInt(status);
        dest.writeString(tourism_project_city);
        dest.writeString(tourism_project_city_desc);
        dest.writeString(takelook_interval_time);
        dest.writeFloat(coordx);
        dest.writeFloat(coordy);
        dest.writeInt(is_bx);
        dest.writeInt(isonly);
        dest.writeString(tag);
        dest.writeString(sale_status);
        dest.writeString(avg_small_price);
        dest.writeString(avg_big_price);
        dest.writeString(house_small_price);
        dest.writeString(house_big_price);
        dest.writeString(report_effective_type);
        dest.writeString(report_protect_type);
        // syFlag is the final value; appending a new field after it in both methods keeps every
        // existing position unchanged.
        dest.writeString(syFlag);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static final field by the name CREATOR when unparceling, so it
     * must keep that name and stay static.
     */
    public static final Creator<AppHouseDetailBasicInfoBean> CREATOR = new Creator<AppHouseDetailBasicInfoBean>() {
        @Override
        public AppHouseDetailBasicInfoBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which consumes the values in write
            // order.
            return new AppHouseDetailBasicInfoBean(in);
        }

        @Override
        public AppHouseDetailBasicInfoBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcel to fill when
            // reading arrays of this type.
            return new AppHouseDetailBasicInfoBean[size];
        }
    };

    /**
     * Creates an empty record in which every String is null, every int is 0 and both floats are
     * 0.0 until setters fill them.
     */
    public AppHouseDetailBasicInfoBean() {

    }
}
