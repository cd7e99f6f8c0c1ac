/*
 * Collects the fields of one outgoing request and turns them into a JSON string. Construction
 * snapshots device, channel and version data from DeviceReporter, AppChannelInfo and AppUtils into
 * instance fields; callers then set only the fields a given request needs and call toJson last,
 * which serializes the whole object through the shared AppConfig.gson. Every value is a String,
 * and fields never set stay null. Most fields have only a setter, since they exist to be written
 * out rather than read back.
 */
package com.prisatix.eneity;

import com.prisatix.app.AppConfig;
import com.prisatix.help.AppChannelInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.DeviceReporter;
import com.prisatix.yiyuanhuopin.com.base.App;

public class Parameter {
    /**
     * Static, so it belongs to the class and is not one of any single request's field values.
     */
    public static final String KEY = "param";
    /**
     * Defaults to "and"; it is a different field from ClientType further down, which defaults to
     * "android", and both are carried separately.
     */
    String Client_type = "and";
    /**
     * Package-private request fields; only dev has a start value, copied from DeviceReporter.imei
     * when the object is built, so a later change to that static is not seen by an existing
     * Parameter.
     */
    String Bind_phone,Loginpwd,code,Client_id,dev = DeviceReporter.imei,Page,Rows,TenZone,P_Term_id,Account_id,Product_id,Status,ta,NeedType_id;
    /**
     * These start values are computed once per construction: getDeviceId and getUtdid run each
     * time a Parameter is created, the latter with the context from App.getContxt(); f, Td_id,
     * Show_id and taskID start null.
     */
    private String f, did = DeviceReporter.getDeviceId(), utdid = DeviceReporter.getUtdid(App.getContxt()), device_name = DeviceReporter.deviceName, android_id = DeviceReporter.androidId,channel_name = AppChannelInfo.channelName,Td_id,Show_id,taskID;
    private String Gain_id;
    private String IsThird;
    private String Content;
    private String Password;
    private String Title;
    /**
     * Snapshot of DeviceReporter.macAddress at construction; setMac overwrites it for this
     * instance only.
     */
    private String mac = DeviceReporter.macAddress;
    private String Address_id;
    private String IsDefault;
    private String Area_fid;
    private String Name;
    private String Phone;
    private String Province_id;
    private String City_id;
    private String Detail;
    private String QQ;
    private String IsValid;
    private String phoneUrl;

    public void setTrolley_ids(String trolley_ids) {
        Trolley_ids = trolley_ids;
    }

    public void setProduct_ids(String product_ids) {
        Product_ids = product_ids;
    }

    private String Product_ids;
    private String Trolley_ids;
    private String InOut;
    private String QMoney;
    private String ProductNumber;
    private String Hongbaoids;
    private String network;
    String ownTd_id;
    /**
     * Defaults to AppChannelInfo.phoneNo as read at construction; setPhoneNo replaces it per
     * instance.
     */
    String phoneNo = AppChannelInfo.phoneNo;
    /**
     * Tdid, Td_id and ownTd_id are three separate fields with separate setters; setting one leaves
     * the others unchanged.
     */
    private String Tdid;
    private String Trolley_id;
    public void setOwnTd_id(String ownTd_id) {
        this.ownTd_id = ownTd_id;
    }

    public String getClient_type() {
        return Client_type;
    }

    public void setClient_type(String client_type) {
        Client_type = client_type;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setNeedType_id(String needType_id) {
        NeedType_id = needType_id;
    }

    /**
     * Starts at the literal "1", independent of version further down, which is read from
     * AppUtils.getAppVersion(); the two can hold different values.
     */
    private String AppVersion = "1";
    private String ThirdType_id;
    private String references;
    private String Nickname;
    private String Third_id;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public void setThirdType_id(String thirdType_id) {
        ThirdType_id = thirdType_id;
    }

    public String getIsDisplay() {
        return IsDisplay;
    }

    public void setIsDisplay(String isDisplay) {
        IsDisplay = isDisplay;
    }

    /**
     * No-arg form sets IsDisplay to "1"; the one-arg setter above stores any value, including
     * null.
     */
    public void setIsDisplay() {
        this.IsDisplay = "1";
    }

    /**
     * Declared after its accessors and given no default, so it is null until one of the two
     * setters runs.
     */
    String IsDisplay;

    public String getProduct_id() {
        return Product_id;
    }

    public void setProduct_id(String product_id) {
        Product_id = product_id;
    }

    public String getAccount_id() {
        return Account_id;
    }

    public void setAccount_id(String account_id) {
        Account_id = account_id;
    }

    public String getClientType() {
        return ClientType;
    }

    public void setClientType(String clientType) {
        ClientType = clientType;
    }

    /**
     * Defaults to "android"; see Client_type for the other, separate client field.
     */
    String ClientType = "android";
    public String getBind_phone() {
        return Bind_phone;
    }

    public void setBind_phone(String bind_phone) {
        Bind_phone = bind_phone;
    }

    public String getLoginpwd() {
        return Loginpwd;
    }

    public void setLoginpwd(String loginpwd) {
        Loginpwd = loginpwd;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getClient_id() {
        return Client_id;
    }

    public void setClient_id(String client_id) {
        Client_id = client_id;
    }

    public String getDev() {
        return dev;
    }

    public void setDev(String dev) {
        this.dev = dev;
    }

    public String getPage() {
        return Page;
    }

    public void setPage(String page) {
        Page = page;
    }

    public String getRows() {
        return Rows;
    }

    public void setRows(String rows) {
        Rows = rows;
    }

    public String getTenZone() {
        return TenZone;
    }

    public void setTenZone(String tenZone) {
        TenZone = tenZone;
    }

    /**
     * No-arg form fixes TenZone at "10"; use setTenZone(String) for other values or to clear it.
     */
    public void setTenZone() {
        this.TenZone = "10";
    }

    public String getP_Term_id() {
        return P_Term_id;
    }

    public void setP_Term_id(String p_Term_id) {
        P_Term_id = p_Term_id;
    }

    public String getTa() {
        return ta;
    }

    public void setTa(String ta) {
        this.ta = ta;
    }

    /**
     * With Gson's field-based serialization the output reflects each field's value at the moment
     * of this call, not what the getters compute, so set everything first; calling it twice with
     * changes in between yields two different strings.
     */
    public String toJson() {
        return AppConfig.gson.toJson(this);
    }
    private String	Order_id;//订单id
    private String	Toid;
    /**
     * Copied from DeviceReporter.clientIp at construction; setIp can override it.
     */
    private String ip = DeviceReporter.clientIp;
    public void setStatus(String status) {
        Status = status;
    }

    public String getStatus() {
        return Status;
    }

    public void setTrolley_id(String trolley_id) {
        Trolley_id = trolley_id;
    }

    /**
     * String.valueOf turns whatever AppUtils.getAppVersion() returns into text once per
     * construction; setVersion replaces it.
     */
    private String version=String.valueOf(AppUtils.getAppVersion());

    public void setVersion(String version){
        this.version=version;
    };

    public void setThird_id(String third_id) {
        Third_id = third_id;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    private String UID;

    public void setPhoneUrl(String phoneUrl) {
        this.phoneUrl = phoneUrl;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public void setA(String a) {
        this.A = a;
    }

    private String A;

    public void setNeedNumber(String needNumber) {
        NeedNumber = needNumber;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    private String ProductName;
    public void setType_id(String type_id) {
        Type_id = type_id;
    }
    private String NeedNumber;
    private String Type_id;
    private String City;
    /**
     * Distinct from QMoney above by case; setQmoney and setQMoney each fill only their own field.
     */
    private String Qmoney;
    /**
     * Type and type are two distinct fields because Java names are case-sensitive: setType writes
     * Type, set_Type writes type, and each is serialized under its own name.
     */
    private String Type;
    private String type;

    public void setPassword(String password) {
        Password = password;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setQmoney(String qmoney) {
        Qmoney = qmoney;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setOperators(String operators) {
        this.operators = operators;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    private String osversion;
    private String operators;
    private String manufacturer;
    /**
     * imei here is separate from dev, which already holds DeviceReporter.imei; imei stays null
     * unless setImei is called.
     */
    private String imei, imsi;


    public void setHongbaoids(String hongbaoids) {
        Hongbaoids = hongbaoids;
    }

    public void setProductNumber(String productNumber) {
        ProductNumber = productNumber;
    }

    public void setQMoney(String QMoney) {
        this.QMoney = QMoney;
    }

    public void setInOut(String inOut) {
        InOut = inOut;
    }



    public void setIsValid(String isValid) {
        IsValid = isValid;
    }



    public void setAddress_id(String address_id) {
        Address_id = address_id;
    }

    public void setIsDefault(String isDefault) {
        IsDefault = isDefault;
    }

    public void setArea_fid(String area_fid) {
        Area_fid = area_fid;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setProvince_id(String province_id) {
        Province_id = province_id;
    }

    public void setCity_id(String city_id) {
        City_id = city_id;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    /**
     * Writes lowercase type, not Type; use setType for the capitalized field.
     */
    public void set_Type(String type) {
        this.type = type;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setReferences(String references) {
        this.references = references;
    }

    public void setIsThird(String isThird) {
        IsThird = isThird;
    }
    private String ticks;

    public void setTicks(String ticks) {
        this.ticks = ticks;
    }

    public void setToid(String toid) {
        Toid = toid;
    }

    public void setOrder_id(String order_id) {
        Order_id = order_id;
    }

    /**
     * Overwrites the utdid computed at construction, for this instance only.
     */
    public void setUtdid(String utdid) {
        this.utdid = utdid;
    }

    public void setTdid(String tdid) {
        Tdid = tdid;
    }

    public void setF(String f) {
        this.f = f;
    }

    public void setDid(String did) {
        this.did = did;
    }



    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setTd_id(String td_id) {
        Td_id = td_id;
    }

    public void setShow_id(String show_id) {
        Show_id = show_id;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setGain_id(String gain_id) {
        Gain_id = gain_id;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
