/*
 * Stand-in backend for tests and the start command: endpoints of the student Mine page: third-party bind, addresses, cities, referral and withdrawal, distribution, invite, confirm page.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 * The QR codes (account/qrcode, common/qrcode) are drawn with ZXing; the confirm page's third party (the signing
 * service the app opens with the signed parameters) is played by GET thirdparty/agreement, which checks the signature.
 */
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class MineEndpoints extends Endpoints {

    static final String THIRD_BOUND = "100130";
    static final String NOT_FOUND = "100131";
    static final String NOT_DISTRIBUTED = "100132";
    /** The signing key shared with the confirm page's third party. */
    static final String MERCHANT = "M100200300", MERCHANT_KEY = "stub-merchant-key";
    static final int QR_SIZE = 300;
    /** qrcodeType : the mini-program page's parameter for the id. */
    static final List<String> QR_TYPES = Arrays.asList("COURSE:id", "BRAND:bId", "CAMPUS:cId", "TEACHER:tId",
            "STUDENT:aId", "NEWS:nId", "GROUP_BUYING:gId", "BARGAIN:kId");

    MineEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
        server.route("POST", "account/third/bind", this::bindThird);
        server.route("GET", "account/certification", this::certification);
        server.route("GET", "common/cities/open", this::openCities);
        server.route("GET", "account/addresses", this::addresses);
        server.route("POST", "account/addresses/{addressId}", this::saveAddress);
        server.route("DELETE", "account/addresses/{addressId}", this::deleteAddress);
        server.route("GET", "distribution", this::distribution);
        server.route("GET", "distribution/courses", this::distributionCourses);
        server.route("GET", "distribution/courses/{courseId}/distributiondetail", this::distributionDetail);
        server.route("POST", "distribution/courses/{courseId}/share", this::share);
        server.route("GET", "account/invite", this::invite);
        server.route("GET", "account/qrcode", this::inviteQrcode);
        server.route("GET", "common/qrcode", this::qrcode);
        server.route("GET", "account/confirmpage", this::confirmPage);
        server.route("GET", "thirdparty/agreement", this::agreementPage);
    }

    // =====================================================================================================
    // third-party bind, certification

    Object bindThird(Req r) {
        Store.Account a = account(r);
        String type = r.bodyString("accountType"), thirdId = r.bodyString("thirdId");
        String name = "WX".equals(type) ? "微信" : "QQ".equals(type) ? "QQ" : "SINA".equals(type) ? "微博" : null;
        if (name == null) throw new ApiError(BAD_PARAM, "不支持的第三方账号类型");
        if ("UNBIND".equals(r.bodyString("operateType"))) {
            a.thirdIds.remove(type);
            return StubServer.NO_DATA;
        }
        if (thirdId == null || thirdId.isEmpty()) throw new ApiError(BAD_PARAM, name + "授权信息不完整");
        for (Store.Account other : s.data.accounts) {
            if (other != a && thirdId.equals(other.thirdIds.get(type))) throw new ApiError(THIRD_BOUND, "该" + name + "已绑定其他账号");
        }
        a.thirdIds.put(type, thirdId);
        return StubServer.NO_DATA;
    }

    /** The account's certification; no data when it has none. */
    Object certification(Req r) {
        return certificationOf(account(r).accountId);
    }

    Store.Certification certificationOf(int accountId) {
        for (Store.Certification c : s.data.certifications) if (c.accountId == accountId) return c;
        return null;
    }

    // =====================================================================================================
    // cities, addresses

    Object openCities(Req r) {
        Map<String, List<String>> byLetter = new TreeMap<>();
        for (String entry : s.data.config.openCities) {
            String[] f = entry.split("\\|");
            byLetter.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f[1]);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : byLetter.entrySet()) out.add(obj("cities", e.getValue(), "firstLetter", e.getKey()));
        return out;
    }

    Object addresses(Req r) {
        Store.Account a = account(r);
        List<Object> out = new ArrayList<>();
        for (Store.Address x : s.data.addresses) {
            if (x.accountId != a.accountId) continue;
            out.add(obj("addressId", x.addressId, "province", x.province, "city", x.city, "district", x.district,
                    "detailAddress", x.detailAddress, "longitude", x.longitude, "latitude", x.latitude, "tag", x.tag));
        }
        return out;
    }

    /** addressId 0 adds an address, any other id edits that address of the account; answers the address's id. */
    Object saveAddress(Req r) {
        Store.Account a = account(r);
        int id = r.pathInt("addressId");
        String detail = r.bodyString("detailAddress"), tag = r.bodyString("tag");
        if (detail == null || detail.trim().isEmpty()) throw new ApiError(BAD_PARAM, "请选择地址");
        if (!"家".equals(tag) && !"公司".equals(tag) && !"学校".equals(tag)) throw new ApiError(BAD_PARAM, "请选择地址标签");
        Store.Address x = id == 0 ? new Store.Address() : address(a, id);
        try {
            x.longitude = Double.parseDouble(r.bodyString("longitude"));
            x.latitude = Double.parseDouble(r.bodyString("latitude"));
        } catch (NumberFormatException | NullPointerException e) {
            throw new ApiError(BAD_PARAM, "地址缺少经纬度");
        }
        x.province = r.bodyString("province") == null ? "" : r.bodyString("province");
        x.city = r.bodyString("city") == null ? "" : r.bodyString("city");
        x.district = r.bodyString("district") == null ? "" : r.bodyString("district");
        x.detailAddress = detail.trim();
        x.tag = tag;
        if (id == 0) {
            x.addressId = s.newId();
            x.accountId = a.accountId;
            s.data.addresses.add(x);
        }
        return x.addressId;
    }

    Object deleteAddress(Req r) {
        s.data.addresses.remove(address(account(r), r.pathInt("addressId")));
        return StubServer.NO_DATA;
    }

    Store.Address address(Store.Account a, int id) {
        for (Store.Address x : s.data.addresses) if (x.addressId == id && x.accountId == a.accountId) return x;
        throw new ApiError(NOT_FOUND, "地址不存在");
    }

    // =====================================================================================================
    // distribution

    Object distribution(Req r) {
        Store.Account a = account(r);
        double total = 0, month = 0, amount = 0;
        int num = 0;
        LocalDate today = LocalDate.now();
        for (Store.Order o : distributedOrders(a.accountId, 0)) {
            Store.DistributionCourse dc = distributionCourse(o.courseId);
            Store.Course c = s.courseById(o.courseId);
            double income = dc == null ? 0 : income(c, dc);
            num++;
            total += income;
            amount += c.salePrice;
            LocalDate day = Store.baseDate.plusDays(o.dayOffset);
            if (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) month += income;
        }
        List<Store.DistributionCourse> open = new ArrayList<>(s.data.distributionCourses);
        open.sort(Comparator.comparingDouble(dc -> -income(s.courseById(dc.courseId), dc)));
        List<Object> courses = new ArrayList<>();
        for (Store.DistributionCourse dc : open) {
            Store.Course c = s.courseById(dc.courseId);
            courses.add(obj("courseId", c.courseId, "courseType", c.courseType, "courseName", c.courseName,
                    "courseCover", c.courseCover, "topIncome", income(c, dc)));
        }
        List<Object> distributed = new ArrayList<>();
        for (Store.DistributionCourse dc : s.data.distributionCourses) {
            boolean shared = false;
            for (Store.Share sh : s.data.shares) shared |= sh.accountId == a.accountId && sh.courseId == dc.courseId;
            if (!shared && distributedOrders(a.accountId, dc.courseId).isEmpty()) continue;
            Map<String, Object> info = courseInfo(a, dc);
            distributed.add(obj("courseId", dc.courseId, "courseName", info.get("courseName"),
                    "courseCover", info.get("courseCover"), "courseCreatorName", info.get("courseCreatorName"),
                    "orderNum", info.get("orderNum"), "totalIncome", info.get("totalIncome")));
        }
        return obj("distributionInfo", obj("totalCommission", total, "totalDistributionNum", num,
                "totalDistributionAmount", amount, "curMonthCommission", month, "distributionRule", s.data.config.distributionRule),
                "courses", courses, "distributeCourses", distributed);
    }

    /** The courses open to distribution, of a category (categoryId) and by price (orderBy ASC / DESC). */
    Object distributionCourses(Req r) {
        Store.Account a = account(r);
        Integer categoryId = r.qInt("categoryId");
        List<Store.DistributionCourse> list = new ArrayList<>();
        for (Store.DistributionCourse dc : s.data.distributionCourses) {
            if (categoryId == null || s.inCategory(s.courseById(dc.courseId).categoryId, categoryId)) list.add(dc);
        }
        Comparator<Store.DistributionCourse> byPrice = Comparator.comparingInt(dc -> s.courseById(dc.courseId).salePrice);
        list.sort("ASC".equals(r.q("orderBy")) ? byPrice : byPrice.reversed());
        List<Object> out = new ArrayList<>();
        for (Store.DistributionCourse dc : page(list, r)) out.add(courseInfo(a, dc));
        return out;
    }

    Object distributionDetail(Req r) {
        Store.Account a = account(r);
        Store.DistributionCourse dc = openCourse(r.pathInt("courseId"));
        Store.Course c = s.courseById(dc.courseId);
        List<Store.Order> orders = distributedOrders(a.accountId, dc.courseId);
        orders.sort(Comparator.comparingInt((Store.Order o) -> -o.dayOffset));
        List<Object> details = new ArrayList<>();
        for (Store.Order o : page(orders, r)) {
            Store.Account buyer = s.accountById(o.accountId);
            details.add(obj("buyerName", buyer == null ? "" : buyer.nickname, "totalAmount", (double) c.salePrice,
                    "distributorIncome", income(c, dc), "createTime", seedTime(o.dayOffset)));
        }
        return obj("courseInfo", courseInfo(a, dc), "distributionDetails", details);
    }

    /** Counts a share of the course by the account: the course is then among its distributed courses. */
    Object share(Req r) {
        Store.Account a = account(r);
        Store.Share sh = new Store.Share();
        sh.accountId = a.accountId;
        sh.courseId = openCourse(r.pathInt("courseId")).courseId;
        s.data.shares.add(sh);
        return StubServer.NO_DATA;
    }

    Store.DistributionCourse openCourse(int courseId) {
        Store.DistributionCourse dc = distributionCourse(courseId);
        if (dc == null) throw new ApiError(NOT_DISTRIBUTED, "该课程暂不参与分销");
        return dc;
    }

    Store.DistributionCourse distributionCourse(int courseId) {
        for (Store.DistributionCourse dc : s.data.distributionCourses) if (dc.courseId == courseId) return dc;
        return null;
    }

    /** Paid orders placed through the account's shares, of one course (or all when courseId is 0). */
    List<Store.Order> distributedOrders(int accountId, int courseId) {
        List<Store.Order> out = new ArrayList<>();
        for (Store.Order o : s.data.orders) {
            if (o.distributorAccountId == accountId && "FINISHED".equals(o.status) && (courseId == 0 || o.courseId == courseId)) out.add(o);
        }
        return out;
    }

    static double income(Store.Course c, Store.DistributionCourse dc) {
        return Math.round(c.salePrice * dc.commissionRate / 100.0);
    }

    /** PointsCourseData of a course for the account. */
    Map<String, Object> courseInfo(Store.Account a, Store.DistributionCourse dc) {
        Store.Course c = s.courseById(dc.courseId);
        Store.Campus campus = s.campusById(c.campusId);
        Store.Teacher t = s.teacherById(c.teacherId);
        List<Store.Order> orders = distributedOrders(a.accountId, c.courseId);
        return obj("courseId", c.courseId, "courseName", c.courseName, "courseCover", c.courseCover,
                "courseType", c.courseType, "courseCreatorName", campus != null ? campus.campusName : t == null ? "" : teacherName(t),
                "minCoursePrice", (double) c.salePrice, "maxCoursePrice", (double) c.salePrice, "salePrice", (double) c.salePrice,
                "topIncome", income(c, dc), "orderNum", orders.size(), "totalIncome", orders.size() * income(c, dc),
                "commissionRate", dc.commissionRate);
    }

    // =====================================================================================================
    // invite, QR codes

    Object invite(Req r) {
        Store.Account a = account(r);
        Store.InviteConfig cfg = s.data.config.invite;
        List<Store.Invite> invites = new ArrayList<>();
        for (Store.Invite i : s.data.invites) if (i.inviterAccountId == a.accountId) invites.add(i);
        invites.sort(Comparator.comparingInt((Store.Invite i) -> -i.dayOffset));
        List<Object> invitees = new ArrayList<>();
        for (Store.Invite i : page(invites, r)) {
            Store.Account who = s.accountById(i.inviteeAccountId);
            invitees.add(obj("avatar", who.avatar, "phoneNumber", who.phoneNumber,
                    "inviteDate", Store.baseDate.plusDays(i.dayOffset).format(DATE), "inviteReward", (double) cfg.reward));
        }
        return obj("inviteConfig", obj("activityPicture", server.baseUrl() + cfg.activityPicture, "inviteRule", cfg.inviteRule,
                "startDate", Store.baseDate.plusDays(cfg.startDayOffset).format(DATE),
                "endDate", Store.baseDate.plusDays(cfg.endDayOffset).format(DATE), "invitationCode", a.invitationCode,
                "nickname", a.nickname, "avatar", a.avatar, "inviteReward", (double) cfg.reward * invites.size(),
                "inviteNum", invites.size()), "invitees", invitees);
    }

    /** The account's invitation: a QR code of the mini-program page with its invitation code. */
    Object inviteQrcode(Req r) {
        return png(qr("pages/home/homeIndex/homeIndex?scode=" + account(r).invitationCode));
    }

    /** A QR code of the mini-program page of a course, brand, campus, ... with the caller's invitation code. */
    Object qrcode(Req r) {
        Store.Account a = optionalAccount(r);
        String type = r.q("qrcodeType");
        Integer id = r.qInt("typeId");
        String key = null;
        for (String t : QR_TYPES) if (t.startsWith(type + ":")) key = t.substring(t.indexOf(':') + 1);
        if (key == null || id == null) throw new ApiError(BAD_PARAM, "二维码类型错误");
        return png(qr("pages/home/homeIndex/homeIndex?" + key + "=" + id + "&code=" + (a == null ? "" : a.invitationCode)));
    }

    static BitMatrix qr(String text) {
        try {
            return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        } catch (WriterException e) {
            throw new ApiError(BAD_PARAM, "二维码内容过长");
        }
    }

    static Raw png(BitMatrix m) {
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        return png(img);
    }

    // =====================================================================================================
    // third-party confirm page

    /** The signed parameters the app posts to the third party's agreement page (requestUrl). */
    Object confirmPage(Req r) {
        Store.Account a = account(r);
        Store.Certification c = certificationOf(a.accountId);
        String content = new com.google.gson.Gson().toJson(obj("userId", String.valueOf(a.accountId),
                "mobile", a.phoneNumber, "realname", c == null ? "" : c.realname));
        String timestamp = LocalDateTime.now().format(DATE_TIME);
        return obj("params", obj("merNo", MERCHANT, "version", "1.0", "notifyUrl", server.baseUrl() + "thirdparty/notify",
                "timestamp", timestamp, "apiContent", content, "signType", "MD5", "sign", sign(MERCHANT, timestamp, content)),
                "requestUrl", server.baseUrl() + "thirdparty/agreement");
    }

    /** The third party's page: it shows the agreement to the user the signed parameters name. */
    Object agreementPage(Req r) {
        String merNo = r.q("merNo"), timestamp = r.q("timestamp"), content = r.q("apiContent");
        boolean ok = MERCHANT.equals(merNo) && timestamp != null && content != null
                && sign(merNo, timestamp, content).equals(r.q("sign"));
        String body = ok ? "<h1>服务协议</h1><p>签约用户：" + content.replace("<", "&lt;") + "</p>" : "<h1>签名错误</h1>";
        return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    static String sign(String merNo, String timestamp, String content) {
        return md5("apiContent=" + content + "&merNo=" + merNo + "&timestamp=" + timestamp + "&key=" + MERCHANT_KEY);
    }
}
