/*
 * Stand-in backend for tests and the start command: endpoints of counsellor: courses to sell, orders for customers (always unpaid), completing an order for a student.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 * Payment is billing: a customer's order stays unpaid here; only test code marks it paid (StubServer.markPaid).
 * A counsellor's order belongs to no account (accountId 0) until it is completed for a student.
 */
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class CounselorEndpoints extends Endpoints {

    CounselorEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
        server.route("POST", "counselor/courses/order", this::placeOrder);
        server.route("GET", "counselor/orders/{orderId}/qrcode/{payType}", this::payQrcode);
        server.route("GET", "counselor/orders/{orderId}/status", this::orderStatus);
        server.route("GET", "counselor/studens/search", this::searchStudents);
        server.route("POST", "counselor/saleorders/{orderId}/complete", this::complete);
    }

    BuyingEndpoints buying() {
        return new BuyingEndpoints(server, s);
    }

    /** An order for a customer of a course of the counsellor's campus: the amount and the pay QR codes. */
    Object placeOrder(Req r) {
        Store.Account me = role(r, "COUNSELOR");
        if (s.campusById(me.counselorCampusId) == null) throw new ApiError(NO_CAMPUS, "您还未绑定校区");
        Store.Course c = s.courseById(BuyingEndpoints.bodyInt(r, "courseId"));
        if (c == null || !coursesAt(me.counselorCampusId).contains(c)) throw new ApiError(BAD_PARAM, "该课程不是您校区的课程");
        Store.Order o = new Store.Order();
        o.orderId = s.newId();
        o.orderNo = "SO" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + o.orderId;
        o.counselorAccountId = me.accountId;
        o.courseId = c.courseId;
        o.createTime = LocalDateTime.now().format(DATE_TIME);
        o.coursePrice = c.salePrice;
        if ("OFFLINE".equals(c.courseType)) {
            Store.Clazz k = s.classById(BuyingEndpoints.bodyInt(r, "classId"));
            if (k == null || k.courseId != c.courseId) throw new ApiError(BAD_PARAM, "请选择班级");
            Store.HourPackage p = BuyingEndpoints.hourPackage(c, BuyingEndpoints.bodyInt(r, "packageId"));
            if (p == null) throw new ApiError(BAD_PARAM, "请选择课时包");
            o.classId = k.classId;
            o.packageId = p.packageId;
            o.coursePrice = p.coursePrice;
        }
        o.totalAmount = o.coursePrice;
        o.status = "NOT_PAY";
        s.data.orders.add(o);
        if (o.totalAmount <= 0) buying().paid(o);
        String qr = server.baseUrl() + "counselor/orders/" + o.orderId + "/qrcode/";
        return obj("orderId", o.orderId, "orderNo", o.orderNo, "totalAmount", (double) o.totalAmount,
                "expiredTime", buying().expiredTime(o), "aliQrcode", qr + "ALI", "wxQrcode", qr + "WX");
    }

    /** The QR code the customer scans to pay: Alipay's cashier for the order, or WeChat's paying page. */
    Object payQrcode(Req r) {
        Store.Order o = buying().order(r.pathInt("orderId"));
        if (o == null || o.counselorAccountId == 0) throw new ApiError(BuyingEndpoints.NOT_FOUND, "订单不存在");
        String text = "WX".equals(r.pathParams.get("payType")) ? "pages/pay/paying/index?orderId=" + o.orderId
                : server.baseUrl() + "alipay/gateway?out_trade_no=" + o.orderNo + "&total_amount=" + String.format("%.2f", o.totalAmount / 100.0);
        return MineEndpoints.png(MineEndpoints.qr(text));
    }

    /** The counsellor's order; a paid one that is not yet completed for a student waits (WAIT_COMPLETE). */
    Store.Order myOrder(Req r) {
        Store.Account me = role(r, "COUNSELOR");
        Store.Order o = buying().order(r.pathInt("orderId"));
        if (o == null || o.counselorAccountId != me.accountId) throw new ApiError(BuyingEndpoints.NOT_FOUND, "订单不存在");
        buying().expire(o);
        return o;
    }

    static String status(Store.Order o) {
        return o.accountId == 0 && "FINISHED".equals(o.status) ? "WAIT_COMPLETE" : o.status;
    }

    Object orderStatus(Req r) {
        Store.Order o = myOrder(r);
        Store.Course c = s.courseById(o.courseId);
        return obj("orderId", o.orderId, "orderNo", o.orderNo, "courseId", c.courseId, "courseName", c.courseName,
                "courseType", c.courseType, "totalAmount", (double) o.totalAmount, "orderStatus", status(o),
                "expiredTime", buying().expiredTime(o), "createTime", BuyingEndpoints.time(o.createTime, o.dayOffset));
    }

    /** The learning numbers of the account with this phone; none when nobody registered it. */
    Object searchStudents(Req r) {
        role(r, "COUNSELOR");
        Store.Account a = s.accountByPhone(r.q("keyword") == null ? "" : r.q("keyword"));
        List<Object> out = new ArrayList<>();
        if (a != null) for (Store.Student st : s.studentsOfAccount(a.accountId)) out.add(studentBean(st, null));
        return out;
    }

    /**
     * The paid order goes to the account with the phone (registered here when it is new): an offline course to one
     * of its learning numbers, or a new one with the name given, which joins the class.
     */
    Object complete(Req r) {
        Store.Order o = myOrder(r);
        if ("NOT_PAY".equals(o.status)) throw new ApiError(BuyingEndpoints.NOT_ALLOWED, "订单还未支付");
        if (!"WAIT_COMPLETE".equals(status(o))) throw new ApiError(BuyingEndpoints.NOT_ALLOWED, "该订单不可完善");
        String phone = r.bodyString("phoneNumber") == null ? "" : r.bodyString("phoneNumber");
        if (!phone.matches("1\\d{10}")) throw new ApiError(BAD_PARAM, "请输入合法手机号");
        Store.Account a = s.accountByPhone(phone);
        Store.Course c = s.courseById(o.courseId);
        Store.Student st = null;
        if ("OFFLINE".equals(c.courseType)) {
            int studentId = BuyingEndpoints.bodyInt(r, "studentId");
            String name = r.bodyString("realname") == null ? "" : r.bodyString("realname").trim();
            if (a != null) for (Store.Student x : s.studentsOfAccount(a.accountId)) if (x.studentId == studentId) st = x;
            if (st == null && studentId != 0) throw new ApiError(BAD_PARAM, "学员不存在");
            if (st == null && name.isEmpty()) throw new ApiError(BAD_PARAM, "请输入学员姓名");
        } else if (a != null) {
            for (Store.Order x : s.data.orders) {
                if (x.accountId == a.accountId && x.courseId == c.courseId && "FINISHED".equals(x.status)) {
                    throw new ApiError(BuyingEndpoints.NOT_ALLOWED, "该账号已购买过该课程");
                }
            }
        }
        if (a == null) a = newAccount(phone);
        if ("OFFLINE".equals(c.courseType)) {
            if (st == null) {
                st = new Store.Student();
                st.studentId = s.newId();
                st.accountId = a.accountId;
                st.realname = r.bodyString("realname").trim();
                s.data.students.add(st);
            }
            Store.Enrollment e = new Store.Enrollment();
            e.classId = o.classId;
            Store.HourPackage p = BuyingEndpoints.hourPackage(c, o.packageId);
            e.totalCourseTimes = p == null ? 0 : p.courseTimes;
            st.enrollments.add(e);
            o.studentId = st.studentId;
        }
        o.accountId = a.accountId;
        return StubServer.NO_DATA;
    }
}
