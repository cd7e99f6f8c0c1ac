/*
 * Holds one home screen load as text fields and typed lists. It has status strings (Count, res,
 * msg) read through IBaseBean, several numbered counts, flags and links. It also has lists of
 * Elements1Bean, Elements2Bean, Elements3Bean, Elements4Bean, MenuElements and ADElementsBean
 * entries. Every accessor is a direct get or set with no parsing, defaults or checks, so a field
 * that was never filled stays null. getPat is the exception: it always returns null because the
 * class has no field behind it.
 */
package com.prisatix.eneity;

import java.util.List;

/**
 * 首页的内容000
 *
 */
public class EHomeIndex implements IBaseBean {
    /**
     * Count1, Count2, Count3 and Count4 are set independently of the lists. No code here keeps any
     * of them in step with a list size, so a reader iterating a list should rely on the list
     * itself.
     */
    private String Count1;//获得
    /**
     * Kept as text like every flag here. Callers compare the string themselves, and null means the
     * value was never supplied.
     */
    private String hongbaoout;//是否显示中奖信息
    private String HornNickname;//中奖人
    private String HornDate;//中奖时间
    private String HornProduct;//中奖商品
    private String Count4;
    /**
     * This is the value returned by the IBaseBean getCount override. The numbered counts are
     * reachable only through their own getters.
     */
    private String Count;//总条数 000
    private String Count2;
    private String Count3;
    private String res;//是否成功返回 000
    private String msg;//提示信息 000
    private String ADCount;//广告的总个数
    /**
     * Held as raw text rather than a boolean. A check such as "1".equals(getSwift_pay()) is false
     * for null, so an unset value fails the test just like "0".
     */
    private String swift_pay;//0(false)=不能使用快捷支付接口，1(true)
    /**
     * The FLHB fields (photo URL, show flag, text, URL, title, photo text) are each set on their
     * own. Nothing here checks that they are filled together, so any one may be null while the
     * others are present.
     */
    private String FLHBPhotoUrl;
    private String FLHBshow;//是否显示登录后的可抢的标志
    private String FLHBText;//登录后的分类红包中礼包文本显示
    private String FLHBUrl;//登录后的分类红包的跳转链接
    private String FLHBTitle;
    private String FLHBPhotoText;
    private String hongbao_url;//抵用券的跳转连接
    /**
     * Each list is stored and returned by reference, not copied, and is null until its setter
     * runs. Check for null before iterating.
     */
    private List<Elements1Bean> Elements1;//抵用券
    private List<Elements4Bean> Elements4;//最新中奖
    private List<Elements2Bean> Elements2;//买家晒单
    private List<Elements3Bean> Elements3;//正在煮粥
    /**
     * Set independently of menuElements; it is not derived from the list size.
     */
    private String menuCount;
    private List<MenuElements> menuElements;
    private List<ADElementsBean> ADElements;
    /**
     * FLHBPhotoNoLoginText and the HD, NoLoginHB and HadLoginHB fields are not part of toString,
     * so logging this object will not show them.
     */
    private String FLHBPhotoNoLoginText;//特殊人群抢红包，没有登陆的背景图文字
    private String HDPhotoUrl;//特殊人群抢红包,，没有登陆之前活动的图片
    private String HDTitle;//特殊人群抢红包,，没有登陆之前活动的文字
    /**
     * Held as text. No date parsing happens here, so any format check belongs to the caller.
     */
    private String HDDate;//特殊人群抢红包,，，活动的时间
    private String HDToUrl;//特殊人群抢红包,，，点击item跳转的链接
    private String NoLoginHBType;//没有登录前，点击领取跳转的网页Type
    private String NoLoginHBToURL;//没有登录前，点击领取跳转的网页Url
    private String NoLoginHBPhotoURL;//没有登录前，中间图片的图片地址
    /**
     * Has only a getter and a setter. It is not part of toString, and no other member here reads
     * it.
     */
    private String action;
    /**
     * Paired by name with NoLoginHBToURL, but the two are set separately, so a title may exist
     * without a URL or the reverse.
     */
    private String NoLoginHBToUrlTitle;//领取跳转的网页的标题

    public String getNoLoginHBToUrlTitle() {
        return NoLoginHBToUrlTitle;
    }

    public void setNoLoginHBToUrlTitle(String noLoginHBToUrlTitle) {
        NoLoginHBToUrlTitle = noLoginHBToUrlTitle;
    }

    public String getFLHBPhotoNoLoginText() {
        return FLHBPhotoNoLoginText;
    }

    public void setFLHBPhotoNoLoginText(String FLHBPhotoNoLoginText) {
        this.FLHBPhotoNoLoginText = FLHBPhotoNoLoginText;
    }

    public String getHDPhotoUrl() {
        return HDPhotoUrl;
    }

    public void setHDPhotoUrl(String HDPhotoUrl) {
        this.HDPhotoUrl = HDPhotoUrl;
    }

    public String getHDTitle() {
        return HDTitle;
    }

    public void setHDTitle(String HDTitle) {
        this.HDTitle = HDTitle;
    }

    public String getHDDate() {
        return HDDate;
    }

    public void setHDDate(String HDDate) {
        this.HDDate = HDDate;
    }

    public String getHDToUrl() {
        return HDToUrl;
    }

    public void setHDToUrl(String HDToUrl) {
        this.HDToUrl = HDToUrl;
    }

    public String getNoLoginHBType() {
        return NoLoginHBType;
    }

    /**
     * Stores the type as given; nothing here checks it against NoLoginHBToURL.
     */
    public void setNoLoginHBType(String NoLoginHBType) {
        this.NoLoginHBType = NoLoginHBType;
    }

    public String getNoLoginHBToURL() {
        return NoLoginHBToURL;
    }

    public void setNoLoginHBToURL(String NoLoginHBToURL) {
        this.NoLoginHBToURL = NoLoginHBToURL;
    }

    public String getNoLoginHBPhotoURL() {
        return NoLoginHBPhotoURL;
    }

    public void setNoLoginHBPhotoURL(String NoLoginHBPhotoURL) {
        this.NoLoginHBPhotoURL = NoLoginHBPhotoURL;
    }

    /**
     * The HadLogin accessors read fields declared further down. Java lets a method use a field
     * declared after it, so the order of members does not matter here.
     */
    public String getHadLoginHBToUrlTitle() {
        return HadLoginHBToUrlTitle;
    }

    public void setHadLoginHBToUrlTitle(String hadLoginHBToUrlTitle) {
        HadLoginHBToUrlTitle = hadLoginHBToUrlTitle;
    }

    public String getHadLoginHBPhotoURL() {
        return HadLoginHBPhotoURL;
    }

    public void setHadLoginHBPhotoURL(String hadLoginHBPhotoURL) {
        HadLoginHBPhotoURL = hadLoginHBPhotoURL;
    }

    /**
     * Parallel by name to the NoLoginHB fields. Nothing in this class picks one group over the
     * other, so the caller decides which set to read.
     */
    private String HadLoginHBToUrl;
    private String HadLoginHBType;
    private String HadLoginHBToUrlTitle;
    private String HadLoginHBPhotoURL;

    /**
     * Returns the stored text with no login check, so the answer is the same whether or not a user
     * is signed in.
     */
    public String getHadLoginHBToUrl() {
        return HadLoginHBToUrl;
    }

    public void setHadLoginHBToUrl(String hadLoginHBToUrl) {
        HadLoginHBToUrl = hadLoginHBToUrl;
    }

    public String getHadLoginHBType() {
        return HadLoginHBType;
    }

    public void setHadLoginHBType(String hadLoginHBType) {
        HadLoginHBType = hadLoginHBType;
    }

    @Override
    public String toString() {
        return "EHomeIndex{" +
                "Count1='" + Count1 + '\'' +
                ", hongbaoout='" + hongbaoout + '\'' +
                ", HornNickname='" + HornNickname + '\'' +
                ", HornDate='" + HornDate + '\'' +
                ", HornProduct='" + HornProduct + '\'' +
                ", Count4='" + Count4 + '\'' +
                ", Count='" + Count + '\'' +
                ", Count2='" + Count2 + '\'' +
                ", Count3='" + Count3 + '\'' +
                ", res='" + res + '\'' +
                ", msg='" + msg + '\'' +
                ", ADCount='" + ADCount + '\'' +
                ", swift_pay='" + swift_pay + '\'' +
                ", FLHBPhotoUrl='" + FLHBPhotoUrl + '\'' +
                ", FLHBshow='" + FLHBshow + '\'' +
                ", FLHBText='" + FLHBText + '\'' +
                ", FLHBUrl='" + FLHBUrl + '\'' +
                ", FLHBTitle='" + FLHBTitle + '\'' +
                ", FLHBPhotoText='" + FLHBPhotoText + '\'' +
                ", hongbao_url='" + hongbao_url + '\'' +
                ", Elements1=" + Elements1 +
                ", Elements4=" + Elements4 +
                ", Elements2=" + Elements2 +
                ", Elements3=" + Elements3 +
                ", menuCount='" + menuCount + '\'' +
                ", menuElements=" + menuElements +
                ", ADElements=" + ADElements +
                '}';
    }

    public String getFLHBPhotoText() {
        return FLHBPhotoText;
    }

    public void setFLHBPhotoText(String FLHBPhotoText) {
        this.FLHBPhotoText = FLHBPhotoText;
    }

    public String getFLHBPhotoUrl() {
        return FLHBPhotoUrl;
    }

    public void setFLHBPhotoUrl(String FLHBPhotoUrl) {
        this.FLHBPhotoUrl = FLHBPhotoUrl;
    }

    public String getFLHBshow() {
        return FLHBshow;
    }

    public void setFLHBshow(String FLHBshow) {
        this.FLHBshow = FLHBshow;
    }

    public String getFLHBText() {
        return FLHBText;
    }

    public void setFLHBText(String FLHBText) {
        this.FLHBText = FLHBText;
    }

    public String getFLHBUrl() {
        return FLHBUrl;
    }

    public void setFLHBUrl(String FLHBUrl) {
        this.FLHBUrl = FLHBUrl;
    }

    public String getFLHBTitle() {
        return FLHBTitle;
    }

    public void setFLHBTitle(String FLHBTitle) {
        this.FLHBTitle = FLHBTitle;
    }

    public String getHongbao_url() {
        return hongbao_url;
    }

    public void setHongbao_url(String hongbao_url) {
        this.hongbao_url = hongbao_url;
    }

    public String getMenuCount() {
        return menuCount;
    }

    public void setMenuCount(String menuCount) {
        this.menuCount = menuCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by toString
     * and by every other reader of this object.
     */
    public List<MenuElements> getMenuElements() {
        return menuElements;
    }

    public void setMenuElements(List<MenuElements> menuElements) {
        this.menuElements = menuElements;
    }

    public String getCount1() {
        return Count1;
    }

    public void setCount1(String count1) {
        Count1 = count1;
    }

    public String getHongbaoout() {
        return hongbaoout;
    }

    public void setHongbaoout(String hongbaoout) {
        this.hongbaoout = hongbaoout;
    }

    public String getHornNickname() {
        return HornNickname;
    }

    public void setHornNickname(String hornNickname) {
        HornNickname = hornNickname;
    }

    public String getHornDate() {
        return HornDate;
    }

    public void setHornDate(String hornDate) {
        HornDate = hornDate;
    }

    public String getHornProduct() {
        return HornProduct;
    }

    public void setHornProduct(String hornProduct) {
        HornProduct = hornProduct;
    }

    public String getCount4() {
        return Count4;
    }

    public void setCount4(String count4) {
        Count4 = count4;
    }

    /**
     * Overrides IBaseBean, so generic status handling sees Count, not any of Count1 to Count4.
     */
    @Override
    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getCount2() {
        return Count2;
    }

    public void setCount2(String count2) {
        Count2 = count2;
    }

    public String getCount3() {
        return Count3;
    }

    public void setCount3(String count3) {
        Count3 = count3;
    }

    /**
     * Overrides IBaseBean; res is returned as stored, with no conversion to a success flag.
     */
    @Override
    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Callers reading pat through IBaseBean must treat null as a normal answer for this type;
     * calling pat.equals(...) on the result throws NullPointerException.
     */
    @Override
    public String getPat() {
        return null;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns ADCount as supplied, which may differ from ADElements.size(). If ADElements was
     * never set, calling size() on it throws, so check the list for null first.
     */
    public String getADCount() {
        return ADCount;
    }

    public void setADCount(String ADCount) {
        this.ADCount = ADCount;
    }

    public String getSwift_pay() {
        return swift_pay;
    }

    public void setSwift_pay(String swift_pay) {
        this.swift_pay = swift_pay;
    }

    public List<Elements1Bean> getElements1() {
        return Elements1;
    }

    /**
     * Replaces the reference outright; passing null returns the list to its unset state.
     */
    public void setElements1(List<Elements1Bean> Elements1) {
        this.Elements1 = Elements1;
    }

    public List<Elements4Bean> getElements4() {
        return Elements4;
    }

    public void setElements4(List<Elements4Bean> Elements4) {
        this.Elements4 = Elements4;
    }

    public List<Elements2Bean> getElements2() {
        return Elements2;
    }

    public void setElements2(List<Elements2Bean> Elements2) {
        this.Elements2 = Elements2;
    }

    public List<Elements3Bean> getElements3() {
        return Elements3;
    }

    public void setElements3(List<Elements3Bean> Elements3) {
        this.Elements3 = Elements3;
    }

    public List<ADElementsBean> getADElements() {
        return ADElements;
    }

    public void setADElements(List<ADElementsBean> ADElements) {
        this.ADElements = ADElements;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * One entry of Elements1. Type_id and Toid are kept as raw text and not resolved here, so the
     * caller decides what to open from them. Sort is text too, and string order puts "10" before
     * "9", so parse it before sorting numerically.
     */
    public static class Elements1Bean {
        private String Adver_id;//卡券编号
        private String RawImageUrl;//图片原图路径
        private String IconImageUrl;//图片小图图标路径
        private String ThumbImageUrl;//原图缩略图路径
        private String ThumbSizeUrl;//自定义尺寸图路径
        private String Type_id;//红包的样式
        private String Toid;//红包的链接
        private String Sort;//排序字段

        public String getAdver_id() {
            return Adver_id;
        }

        public void setAdver_id(String adver_id) {
            Adver_id = adver_id;
        }

        public String getType_id() {
            return Type_id;
        }

        public void setType_id(String type_id) {
            Type_id = type_id;
        }

        public String getToid() {
            return Toid;
        }

        public void setToid(String toid) {
            Toid = toid;
        }

        public String getSort() {
            return Sort;
        }

        public void setSort(String sort) {
            Sort = sort;
        }

        public String getRawImageUrl() {
            return RawImageUrl;
        }

        public void setRawImageUrl(String rawImageUrl) {
            RawImageUrl = rawImageUrl;
        }

        public String getIconImageUrl() {
            return IconImageUrl;
        }

        public void setIconImageUrl(String iconImageUrl) {
            IconImageUrl = iconImageUrl;
        }

        public String getThumbImageUrl() {
            return ThumbImageUrl;
        }

        public void setThumbImageUrl(String thumbImageUrl) {
            ThumbImageUrl = thumbImageUrl;
        }

        public String getThumbSizeUrl() {
            return ThumbSizeUrl;
        }

        public void setThumbSizeUrl(String thumbSizeUrl) {
            ThumbSizeUrl = thumbSizeUrl;
        }
    }

    /**
     * Repeats the three Horn fields that EHomeIndex also holds at top level. The top-level copies
     * and the list entries are set separately, and nothing keeps them in sync.
     */
    public static class Elements4Bean // 最新中奖
    {
        private String HornNickname;//中奖人
        private String HornDate;//中奖时间
        private String HornProduct;//中奖商品

        public String getHornNickname() {
            return HornNickname;
        }

        public void setHornNickname(String hornNickname) {
            HornNickname = hornNickname;
        }

        /**
         * Returned as raw text; the class keeps no time value.
         */
        public String getHornDate() {
            return HornDate;
        }

        public void setHornDate(String hornDate) {
            HornDate = hornDate;
        }

        public String getHornProduct() {
            return HornProduct;
        }

        public void setHornProduct(String hornProduct) {
            HornProduct = hornProduct;
        }
    }

    /**
     * One entry of Elements2. Product_id and P_Term_id are text identifiers with no parsing. Each
     * of the four image fields is set on its own, so any of them may be null while the others are
     * filled.
     */
    public static class Elements2Bean// 买家晒单
    {
        private String Product_id;
        private String P_Term_id;
        private String GainDate;//晒单时间
        private String ProductName;//商品名称
        private String GainName;//晒单标题
        private String RawImageUrl;//图片原图路径
        private String IconImageUrl;//图片小图图标路径
        private String ThumbImageUrl;//原图缩略图路径
        private String ThumbSizeUrl;//自定义尺寸图路径

        public String getProduct_id() {
            return Product_id;
        }

        public void setProduct_id(String product_id) {
            Product_id = product_id;
        }

        public String getP_Term_id() {
            return P_Term_id;
        }

        public void setP_Term_id(String p_Term_id) {
            P_Term_id = p_Term_id;
        }

        /**
         * Raw text as supplied. Sorting entries by it compares characters, not times, unless the
         * format happens to make the two agree.
         */
        public String getGainDate() {
            return GainDate;
        }

        public void setGainDate(String gainDate) {
            GainDate = gainDate;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getGainName() {
            return GainName;
        }

        public void setGainName(String gainName) {
            GainName = gainName;
        }

        public String getRawImageUrl() {
            return RawImageUrl;
        }

        public void setRawImageUrl(String rawImageUrl) {
            RawImageUrl = rawImageUrl;
        }

        public String getIconImageUrl() {
            return IconImageUrl;
        }

        public void setIconImageUrl(String iconImageUrl) {
            IconImageUrl = iconImageUrl;
        }

        public String getThumbImageUrl() {
            return ThumbImageUrl;
        }

        public void setThumbImageUrl(String thumbImageUrl) {
            ThumbImageUrl = thumbImageUrl;
        }

        public String getThumbSizeUrl() {
            return ThumbSizeUrl;
        }

        public void setThumbSizeUrl(String thumbSizeUrl) {
            ThumbSizeUrl = thumbSizeUrl;
        }
    }

    /**
     * NeedNumber, JoinNumber, Remainder and JoinRate are stored separately as text, and nothing
     * here derives one from the others. For example, NeedNumber "100" with JoinNumber "40" does
     * not set Remainder to "60"; Remainder keeps whatever was supplied.
     */
    public static class Elements3Bean //正在煮粥
    {
        private String Product_id;//商品标识
        private String P_Term_id;//商品期数标识
        private String TermNumber;//商品期数
        private String ProductName;//商品名称
        private String ProductType;//商品分类名称
        private String NeedType_id;//商品所属分类标识
        private String NeedNumber;//总共需要人次
        private String JoinNumber;//已参与人次
        private String Remainder;
        private String JoinRate;
        /**
         * Held as text, not parsed into a date object, so its format is whatever was supplied.
         */
        private String Date;
        private String RawImageUrl;//图片原图路径
        private String IconImageUrl;//图片小图图标路径
        private String ThumbImageUrl;//原图缩略图路径
        private String ThumbSizeUrl;//自定义尺寸图路径

        public String getProduct_id() {
            return Product_id;
        }

        public void setProduct_id(String product_id) {
            Product_id = product_id;
        }

        public String getP_Term_id() {
            return P_Term_id;
        }

        public void setP_Term_id(String p_Term_id) {
            P_Term_id = p_Term_id;
        }

        public String getTermNumber() {
            return TermNumber;
        }

        public void setTermNumber(String termNumber) {
            TermNumber = termNumber;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getProductType() {
            return ProductType;
        }

        public void setProductType(String productType) {
            ProductType = productType;
        }

        public String getNeedType_id() {
            return NeedType_id;
        }

        public void setNeedType_id(String needType_id) {
            NeedType_id = needType_id;
        }

        public String getNeedNumber() {
            return NeedNumber;
        }

        public void setNeedNumber(String needNumber) {
            NeedNumber = needNumber;
        }

        public String getJoinNumber() {
            return JoinNumber;
        }

        public void setJoinNumber(String joinNumber) {
            JoinNumber = joinNumber;
        }

        public String getRemainder() {
            return Remainder;
        }

        public void setRemainder(String remainder) {
            Remainder = remainder;
        }

        /**
         * Returned as the supplied text, with no scaling or range check.
         */
        public String getJoinRate() {
            return JoinRate;
        }

        public void setJoinRate(String joinRate) {
            JoinRate = joinRate;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public String getRawImageUrl() {
            return RawImageUrl;
        }

        public void setRawImageUrl(String rawImageUrl) {
            RawImageUrl = rawImageUrl;
        }

        public String getIconImageUrl() {
            return IconImageUrl;
        }

        public void setIconImageUrl(String iconImageUrl) {
            IconImageUrl = iconImageUrl;
        }

        public String getThumbImageUrl() {
            return ThumbImageUrl;
        }

        public void setThumbImageUrl(String thumbImageUrl) {
            ThumbImageUrl = thumbImageUrl;
        }

        public String getThumbSizeUrl() {
            return ThumbSizeUrl;
        }

        public void setThumbSizeUrl(String thumbSizeUrl) {
            ThumbSizeUrl = thumbSizeUrl;
        }
    }

    /**
     * One menu entry, and the only nested bean here that overrides toString, which is why menu
     * lists print readably inside EHomeIndex.toString.
     */
    public static class MenuElements {
        private String href;
        private String icon;
        private String menu_id;
        /**
         * own_out and redpoint are flags kept as text. The class does not interpret them, so
         * callers compare their strings.
         */
        private String own_out;
        private String redpoint;
        private String name;
        private String remark;

        /**
         * Returned as stored; opening the link is left to the caller.
         */
        public String getHref() {
            return href;
        }

        @Override
        public String toString() {
            return "MenuElements{" +
                    "href='" + href + '\'' +
                    ", icon='" + icon + '\'' +
                    ", menu_id='" + menu_id + '\'' +
                    ", own_out='" + own_out + '\'' +
                    ", redpoint='" + redpoint + '\'' +
                    ", name='" + name + '\'' +
                    ", remark='" + remark + '\'' +
                    '}';
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getMenu_id() {
            return menu_id;
        }

        public void setMenu_id(String menu_id) {
            this.menu_id = menu_id;
        }

        public String getOwn_out() {
            return own_out;
        }

        public void setOwn_out(String own_out) {
            this.own_out = own_out;
        }

        public String getRedpoint() {
            return redpoint;
        }

        public void setRedpoint(String redpoint) {
            this.redpoint = redpoint;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Location is held as text, so code that picks a placement compares strings such as "2". Any
     * other value, or null, matches none of the documented positions.
     */
    public static class ADElementsBean {
        private String Title;//标题
        private String Location;//广告图片摆放的位置，0 首页展示(homeIndex_top_banner), 1 首页展示(homeIndex_bottom_banner), 2 特卖会（long_head_image）， 3 特卖会 ，颜色特卖（short_head_image）
        private String PicUrl;//图片的URL
        /**
         * Type_id and Toid together name the jump target but are stored separately, so a caller
         * should expect either one to be null.
         */
        private String Type_id;//跳转的目标Type
        private String Toid;//跳转的目标Toid

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String location) {
            Location = location;
        }

        /**
         * Returned as supplied; the class does not resolve or validate the URL.
         */
        public String getPicUrl() {
            return PicUrl;
        }

        public void setPicUrl(String picUrl) {
            PicUrl = picUrl;
        }

        public String getType_id() {
            return Type_id;
        }

        public void setType_id(String type_id) {
            Type_id = type_id;
        }

        public String getToid() {
            return Toid;
        }

        /**
         * Stores the value as given, with no check that it matches Type_id.
         */
        public void setToid(String toid) {
            Toid = toid;
        }
    }

}
