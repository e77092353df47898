/*
 * Stand-in backend for tests and the start command: endpoints of student buying: course detail, auditions, learning numbers, orders, payment (always unpaid), bargain, group buying, refunds, complaints, evaluations.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 * Payment is billing: prepay answers stay unpaid and nothing here marks an order paid; only test code does,
 * through StubServer.markPaid.
 */
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class BuyingEndpoints extends Endpoints {

    static final String NOT_FOUND = "100404";
    static final String NOT_ALLOWED = "100409";
    /** An unpaid order is cancelled this many minutes after it was placed. */
    static final int PAY_MINUTES = 30;
    static final List<String> ACTIVITIES = Arrays.asList("LIMITED_TIME", "GROUP_BUYING", "BARGAIN");

    BuyingEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
        // course detail (IndexApi)
        server.route("GET", "home/course/online/{courseId}", r -> courseDetail(r, "ONLINE"));
        server.route("GET", "home/course/offline/{courseId}", r -> courseDetail(r, "OFFLINE"));
        server.route("GET", "home/course/audition/{courseId}", r -> courseDetail(r, "AUDITION"));
        server.route("POST", "home/course/{courseId}/collect", this::collect);
        // learning numbers (StudyApi; the add-student H5 page posts the form)
        server.route("GET", "account/students", this::students);
        server.route("POST", "account/students", this::addStudent);
        // order and pay (StudyApi)
        server.route("POST", "home/course/courses/order", this::placeOrder);
        server.route("POST", "home/course/courses/prepay", this::prepay);
        // orders (StudyApi)
        server.route("GET", "account/orders", this::orders);
        server.route("GET", "account/orders/{orderId}", this::orderDetail);
        server.route("POST", "account/orders/{orderId}/cancel", this::cancelOrder);
        server.route("DELETE", "account/orders/{orderId}", this::deleteOrder);
        // auditions (StudyApi)
        server.route("GET", "study/courses/audition/{courseId}", this::audition);
        server.route("POST", "study/courses/audition/{courseId}/reserve", this::reserve);
        server.route("GET", "study/courses/reservations", this::reservations);
        server.route("GET", "study/courses/reservations/{reservationId}", this::reservationDetail);
        server.route("POST", "study/courses/reservations/{reservationId}/cancel", this::cancelReservation);
        // bargain and group buying (StudyApi)
        server.route("GET", "home/course/courses/bargain/my", this::myBargains);
        server.route("GET", "home/course/courses/{courseId}/bargain", this::bargainInfo);
        server.route("POST", "home/course/courses/{courseId}/bargain/{bargainId}/help", this::helpCut);
        server.route("GET", "account/orders/{orderId}/group", this::orderGroup);
        // refunds, complaints, evaluations (StudyApi)
        server.route("GET", "account/orders/{orderId}/refund/calculate", this::refundCalculate);
        server.route("POST", "account/orders/{orderId}/refund", this::applyRefund);
        server.route("GET", "account/refunds", this::refunds);
        server.route("GET", "account/refunds/{refundId}", this::refundDetail);
        server.route("POST", "account/refunds/{refundId}/cancel", r -> refundTo(r, "CANCELED", "WAIT_AGREE", "REFUNDING"));
        server.route("POST", "account/refunds/{refundId}/confirm", r -> refundTo(r, "FINISHED", "REFUNDING"));
        server.route("POST", "account/orders/complaint", this::complain);
        server.route("GET", "account/complains", this::complaints);
        server.route("POST", "account/orders/{orderId}/comment", this::comment);
        server.route("GET", "account/orders/{orderId}/comment", this::orderComment);
    }

    // =====================================================================================================
    // course detail

    Store.Course course(int courseId, String type) {
        Store.Course c = s.courseById(courseId);
        if (c == null || (type != null && !type.equals(c.courseType))) throw new ApiError(NOT_FOUND, "课程不存在");
        if (c.hideStatus || !c.saleStatus) throw new ApiError(NOT_ALLOWED, "课程已下架");
        return c;
    }

    Object courseDetail(Req r, String type) {
        Store.Course c = course(r.pathInt("courseId"), type);
        Store.Account me = optionalAccount(r);
        Store.Campus campus = s.campusById(c.campusId);
        Store.Brand brand = campus == null ? null : s.brandById(campus.brandId);
        Store.Teacher t = s.teacherById(c.teacherId);
        Store.Account ta = t == null ? null : s.accountById(t.accountId);
        int min = c.salePrice, max = c.salePrice;
        for (int i = 0; i < c.packages.size(); i++) {
            int p = c.packages.get(i).coursePrice;
            min = i == 0 ? p : Math.min(min, p);
            max = i == 0 ? p : Math.max(max, p);
        }
        Map<String, Object> detail = obj("brandIcon", brand == null ? "" : brand.brandIcon,
                "brandName", brand == null ? "" : brand.brandName, "campusName", campus == null ? "" : campus.campusName,
                "categoryName", s.categoryName(c.categoryId), "courseCover", c.courseCover,
                "courseCreatorType", c.campusId == 0 ? "TEACHER" : "CAMPUS", "courseDetail", c.courseDetail,
                "courseId", c.courseId, "courseName", c.courseName,
                "distance", campus == null ? 0 : distance(r.qDouble("longitude"), r.qDouble("latitude"), campus),
                "minCoursePrice", min, "maxCoursePrice", max, "minOriginPrice", c.originalPrice,
                "originalPrice", c.originalPrice, "salePrice", c.salePrice, "purchaseNotes", c.purchaseNotes,
                "activityType", c.activityType, "saleNum", c.saleNum, "score", c.score,
                "totalAuditionNum", c.auditionNum, "teacherName", t == null ? "" : teacherName(t),
                "teacherAvatar", ta == null ? "" : ta.avatar, "teachingAge", t == null ? 0 : t.teachingAge,
                "jobTitle", "", "collectStatus", me != null && me.collectedCourseIds.contains(c.courseId));
        List<Object> comments = new ArrayList<>();
        for (Store.OrderComment oc : s.data.orderComments) {
            Store.Order o = order(oc.orderId);
            if (o == null || o.courseId != c.courseId || oc.score == null) continue;
            Store.Account a = s.accountById(oc.accountId);
            comments.add(obj("avatar", oc.anonymousStatus ? "" : a.avatar, "content", oc.commentContent,
                    "createTime", time(oc.createTime, oc.dayOffset), "nickname", oc.anonymousStatus ? "匿名用户" : a.nickname,
                    "score", (double) oc.score));
        }
        Map<String, Object> comment = obj("commentNum", comments.size(), "comments", comments, "score", c.score);
        if ("ONLINE".equals(type)) return obj("chapters", new ArrayList<>(), "comment", comment, "courseDetail", detail);
        if ("AUDITION".equals(type)) {
            boolean bought = false;
            for (Store.Order o : s.data.orders) {
                bought |= me != null && o.accountId == me.accountId && o.courseId == c.courseId && "FINISHED".equals(o.status);
            }
            return obj("buyDetail", obj("buyStatus", bought, "remainAuditionNum", bought ? c.auditionNum : 0),
                    "comment", comment, "courseDetail", detail, "excludeCourses", new ArrayList<>());
        }
        List<Object> classes = new ArrayList<>();
        for (Store.Clazz k : s.data.classes) if (k.courseId == c.courseId) classes.add(courseClass(c, k, me));
        return obj("classes", classes, "comment", comment, "courseDetail", detail,
                "fixedHourPackages", packages(me, c, false), "cycleHourPackages", packages(me, c, true));
    }

    List<Object> packages(Store.Account me, Store.Course c, boolean cycle) {
        List<Object> out = new ArrayList<>();
        for (Store.HourPackage p : c.packages) {
            if (p.cycle != cycle) continue;
            boolean joined = false;
            for (Store.Order o : s.data.orders) {
                joined |= me != null && o.accountId == me.accountId && o.packageId == p.packageId
                        && !o.activityType.isEmpty() && !"CANCELED".equals(o.status);
            }
            out.add(obj("packageId", p.packageId, "courseHours", p.courseHours, "courseTimes", p.courseTimes,
                    "coursePrice", p.coursePrice, "originalPrice", p.originalPrice, "activityType", c.activityType,
                    "activityPrice", c.activityType.isEmpty() ? p.coursePrice : p.activityPrice, "bulkNum", p.bulkNum,
                    "activityRule", activityRule(c.activityType), "startDate", LocalDate.now().format(DATE),
                    "endDate", LocalDate.now().plusDays(30).format(DATE), "activityParticipateStatus", joined));
        }
        return out;
    }

    /** CourseClass: dates, prices of its packages, lessons (by date when FIXED, by weekday when CYCLE), teachers. */
    Map<String, Object> courseClass(Store.Course c, Store.Clazz k, Store.Account me) {
        boolean cycle = "CYCLE".equals(k.scheduleType);
        int min = 0, max = 0;
        boolean first = true;
        for (Store.HourPackage p : c.packages) {
            if (p.cycle != cycle) continue;
            min = first ? p.coursePrice : Math.min(min, p.coursePrice);
            max = first ? p.coursePrice : Math.max(max, p.coursePrice);
            first = false;
        }
        Map<Object, Map<String, Object>> days = new LinkedHashMap<>();
        String start = "", end = "";
        for (Store.Schedule l : k.schedules) {
            String date = l.date().format(DATE);
            if (start.isEmpty() || date.compareTo(start) < 0) start = date;
            if (date.compareTo(end) > 0) end = date;
            int weekday = l.date().getDayOfWeek().getValue();
            Map<String, Object> day = days.computeIfAbsent(cycle ? (Object) weekday : date,
                    x -> obj("dayOfWeek", weekday, "scheduleDate", date, "times", new ArrayList<>()));
            @SuppressWarnings("unchecked") List<Object> times = (List<Object>) day.get("times");
            Map<String, Object> time = obj("classroomName", k.classroomName, "startTime", l.startTime.substring(0, 5),
                    "endTime", l.endTime.substring(0, 5));
            if (!times.contains(time)) times.add(time);
        }
        List<Object> teachers = new ArrayList<>();
        Store.Teacher t = s.teacherById(k.teacherId);
        if (t != null) teachers.add(classTeacher(t, me));
        return obj("classId", k.classId, "className", k.className, "startDate", start, "endDate", end,
                "enrollLimit", k.enrollLimit, "minCoursePrice", min, "maxCoursePrice", max,
                "scheduleType", k.scheduleType, "schedules", new ArrayList<>(days.values()), "teachers", teachers);
    }

    /** Teacher / TeacherInfo of a class; followStatus for {@code me}. */
    Map<String, Object> classTeacher(Store.Teacher t, Store.Account me) {
        Store.Account a = s.accountById(t.accountId);
        List<String> cats = new ArrayList<>();
        for (Store.TeachingCategory tc : t.teachingCategories) cats.add(s.categoryName(tc.categoryId));
        return obj("teacherId", t.teacherId, "teacherName", teacherName(t), "teacherAvatar", a == null ? "" : a.avatar,
                "avatar", a == null ? "" : a.avatar, "jobTitle", "", "age", a == null ? 0 : age(a.birthDate),
                "followStatus", me != null && me.follows.contains(t.accountId), "gender", a == null ? "" : a.gender, "signature", a == null ? "" : a.signature,
                "teachingAge", t.teachingAge, "jobCertificateStatus", t.certificateStatus,
                "teachingCourseCategories", join(cats));
    }

    static String activityRule(String activityType) {
        switch (activityType) {
            case "GROUP_BUYING": return "支付后邀请好友参团，24小时内成团即报名成功，未成团自动退款";
            case "BARGAIN": return "邀请好友帮忙砍价，砍到底价后按砍后价格购买";
            case "LIMITED_TIME": return "活动期间按限时价购买";
            default: return "";
        }
    }

    Object collect(Req r) {
        Store.Account me = account(r);
        Store.Course c = course(r.pathInt("courseId"), null);
        if (!me.collectedCourseIds.remove((Integer) c.courseId)) me.collectedCourseIds.add(c.courseId);
        return StubServer.NO_DATA;
    }

    // =====================================================================================================
    // learning numbers

    static final int MAX_STUDENTS = 5;

    Object students(Req r) {
        Store.Account me = account(r);
        List<Object> out = new ArrayList<>();
        for (Store.Student st : s.studentsOfAccount(me.accountId)) out.add(studentBean(st, null));
        return out;
    }

    Object addStudent(Req r) {
        Store.Account me = account(r);
        String name = r.bodyString("realname");
        if (name == null || name.trim().isEmpty()) throw new ApiError(BAD_PARAM, "请输入学员姓名");
        if (s.studentsOfAccount(me.accountId).size() >= MAX_STUDENTS) throw new ApiError(NOT_ALLOWED, "一个号最多5个学习号");
        Store.Student st = new Store.Student();
        st.studentId = s.newId();
        st.accountId = me.accountId;
        st.realname = name.trim();
        st.gender = r.bodyString("gender") == null ? "" : r.bodyString("gender");
        st.birthDate = r.bodyString("birthDate") == null ? "" : r.bodyString("birthDate");
        st.avatar = r.bodyString("avatar") == null ? "" : r.bodyString("avatar");
        s.data.students.add(st);
        return st.studentId;
    }

    // =====================================================================================================
    // order and pay

    Object placeOrder(Req r) {
        Store.Account me = account(r);
        Store.Course c = course(bodyInt(r, "courseId"), null);
        Store.Order o = new Store.Order();
        o.orderId = s.newId();
        o.orderNo = "SO" + LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + o.orderId;
        o.accountId = me.accountId;
        o.courseId = c.courseId;
        o.createTime = LocalDateTime.now().format(DATE_TIME);
        String activity = r.bodyString("activityType");
        if (activity != null && !activity.equals(c.activityType)) throw new ApiError(NOT_ALLOWED, "该课程未参加此活动");
        o.activityType = activity == null ? "" : activity;
        if ("OFFLINE".equals(c.courseType)) {
            Store.Clazz k = s.classById(bodyInt(r, "classId"));
            if (k == null || k.courseId != c.courseId) throw new ApiError(BAD_PARAM, "请选择班级");
            Store.HourPackage p = null;
            for (Store.HourPackage x : c.packages) if (x.packageId == bodyInt(r, "packageId")) p = x;
            if (p == null) throw new ApiError(BAD_PARAM, "请选择课时包");
            Store.Student st = null;
            for (Store.Student x : s.studentsOfAccount(me.accountId)) if (x.studentId == bodyInt(r, "studentId")) st = x;
            if (st == null) throw new ApiError(BAD_PARAM, "请选择学习号");
            o.classId = k.classId;
            o.packageId = p.packageId;
            o.studentId = st.studentId;
            o.coursePrice = p.coursePrice;
            o.totalAmount = ACTIVITIES.contains(o.activityType) && !"BARGAIN".equals(o.activityType) ? p.activityPrice : p.coursePrice;
            if ("GROUP_BUYING".equals(o.activityType) && bodyInt(r, "groupId") > 0) {
                Store.Order leader = order(bodyInt(r, "groupId"));
                expire(leader);
                if (leader == null || leader.courseId != c.courseId || !"WAIT_GROUP".equals(leader.status)) throw new ApiError(NOT_ALLOWED, "该团已结束");
                if (leader.accountId == me.accountId) throw new ApiError(NOT_ALLOWED, "不能参加自己开的团");
                o.groupId = leader.orderId;
            }
            if ("BARGAIN".equals(o.activityType)) {
                Store.Bargain b = new Store.Bargain();
                b.bargainId = s.newId();
                b.orderId = o.orderId;
                b.participants = Math.max(1, p.bulkNum);
                b.endTime = LocalDateTime.now().plusDays(1).format(DATE_TIME);
                s.data.bargains.add(b);
                o.bargainId = b.bargainId;
                o.status = "WAIT_BARGAIN";
            }
        } else {
            for (Store.Order x : s.data.orders) {
                if (x.accountId == me.accountId && x.courseId == c.courseId && "FINISHED".equals(x.status)) {
                    throw new ApiError(NOT_ALLOWED, "您已购买过该课程");
                }
            }
            o.coursePrice = c.salePrice;
            o.totalAmount = c.salePrice;
        }
        for (Store.Account a : s.data.accounts) {
            if (a.accountId != me.accountId && a.invitationCode.equals(r.bodyString("invitationCode"))) o.distributorAccountId = a.accountId;
        }
        if (o.status == null) o.status = "NOT_PAY";
        s.data.orders.add(o);
        if (o.totalAmount <= 0) paid(o);
        return orderPay(o);
    }

    Map<String, Object> orderPay(Store.Order o) {
        return obj("orderId", o.orderId, "bargainId", o.bargainId, "orderNo", o.orderNo, "totalAmount", (double) o.totalAmount,
                "expiredTime", expiredTime(o), "orderStatus", o.status);
    }

    /**
     * The payment of the order arrived: only StubServer.markPaid (tests) and free orders come here. A group order
     * waits for its group (the first one opens it), which finishes all its orders once it is full.
     */
    void paid(Store.Order o) {
        expire(o);
        if (!"NOT_PAY".equals(o.status)) throw new ApiError(NOT_ALLOWED, "订单状态已变更");
        o.payTime = LocalDateTime.now().format(DATE_TIME);
        if (!"GROUP_BUYING".equals(o.activityType)) {
            finish(o);
            return;
        }
        if (o.groupId == 0) o.groupId = o.orderId;
        o.status = "WAIT_GROUP";
        List<Store.Order> group = groupOf(o.groupId);
        Store.HourPackage p = hourPackage(s.courseById(o.courseId), o.packageId);
        if (p == null || group.size() >= p.bulkNum) for (Store.Order x : group) finish(x);
    }

    /** The paid orders of a group (WAIT_GROUP or FINISHED), its opener first. */
    List<Store.Order> groupOf(int groupId) {
        List<Store.Order> out = new ArrayList<>();
        for (Store.Order x : s.data.orders) {
            if (x.groupId == groupId && ("WAIT_GROUP".equals(x.status) || "FINISHED".equals(x.status))) out.add(x);
        }
        out.sort(Comparator.comparingInt(x -> x.orderId));
        return out;
    }

    /** The order is complete: its learning number joins the class with the package's lessons. */
    void finish(Store.Order o) {
        o.status = "FINISHED";
        Store.Course c = s.courseById(o.courseId);
        c.saleNum++;
        Store.HourPackage p = hourPackage(c, o.packageId);
        for (Store.Student st : s.data.students) {
            if (st.studentId != o.studentId || o.classId == 0) continue;
            Store.Enrollment e = new Store.Enrollment();
            e.classId = o.classId;
            e.totalCourseTimes = p == null ? 0 : p.courseTimes;
            st.enrollments.add(e);
        }
    }

    Object prepay(Req r) {
        Store.Account me = account(r);
        Store.Order o = null;
        for (Store.Order x : s.data.orders) if (x.orderNo.equals(r.bodyString("orderNo")) && (x.accountId == me.accountId
                || x.accountId == 0 && x.counselorAccountId == me.accountId)) o = x;
        if (o == null) throw new ApiError(NOT_FOUND, "订单不存在");
        expire(o);
        if (!"NOT_PAY".equals(o.status)) throw new ApiError(NOT_ALLOWED, "订单不是待支付状态");
        String type = r.bodyString("payType");
        if (!"ALI".equals(type) && !"WX".equals(type)) throw new ApiError(BAD_PARAM, "不支持的支付方式");
        o.payType = type;
        String amount = String.format("%.2f", o.totalAmount / 100.0);
        // the cashier's address; the stand-in serves no cashier, so the order stays unpaid
        return obj("appId", "", "nonceStr", UUID.randomUUID().toString().replace("-", ""), "package", "",
                "partnerId", "", "prepayId", "PRE" + o.orderNo, "sign", "", "signStr", "",
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "prepayUrl", server.baseUrl() + "alipay/gateway?out_trade_no=" + o.orderNo + "&total_amount=" + amount,
                "qrcode", "");
    }

    // =====================================================================================================
    // orders

    String createTime(Store.Order o) {
        return time(o.createTime, o.dayOffset);
    }

    /** An unpaid order may be paid for PAY_MINUTES; a group waits a day from its opener's payment. */
    String expiredTime(Store.Order o) {
        if ("NOT_PAY".equals(o.status)) return parseTime(createTime(o)).plusMinutes(PAY_MINUTES).format(DATE_TIME);
        if ("WAIT_GROUP".equals(o.status)) return parseTime(order(o.groupId).payTime).plusDays(1).format(DATE_TIME);
        if ("WAIT_BARGAIN".equals(o.status)) return bargain(o.bargainId).endTime;
        return "";
    }

    /** An unpaid order past its time is cancelled, a group that did not fill fails, so does an unfinished bargain. */
    void expire(Store.Order o) {
        if (o == null || expiredTime(o).isEmpty() || parseTime(expiredTime(o)).isAfter(LocalDateTime.now())) return;
        o.status = "NOT_PAY".equals(o.status) ? "CANCELED" : "FAILED";
    }

    Store.Order order(int orderId) {
        for (Store.Order o : s.data.orders) if (o.orderId == orderId) return o;
        return null;
    }

    static String time(String time, int dayOffset) {
        return time != null ? time : seedTime(dayOffset);
    }

    Store.Order myOrder(Req r) {
        Store.Account me = account(r);
        int id = r.pathInt("orderId");
        for (Store.Order o : s.data.orders) {
            if (o.orderId == id && o.accountId == me.accountId && !o.deleted) {
                expire(o);
                return o;
            }
        }
        throw new ApiError(NOT_FOUND, "订单不存在");
    }

    Object orders(Req r) {
        Store.Account me = account(r);
        String status = r.q("orderStatus");
        List<Store.Order> mine = new ArrayList<>();
        for (Store.Order o : s.data.orders) {
            if (o.accountId != me.accountId || o.deleted) continue;
            expire(o);
            if (status == null || status.equals(o.status)) mine.add(o);
        }
        mine.sort(Comparator.comparing((Store.Order o) -> createTime(o)).reversed());
        List<Object> out = new ArrayList<>();
        for (Store.Order o : page(mine, r)) {
            Store.Course c = s.courseById(o.courseId);
            Store.Clazz k = s.classById(o.classId);
            Store.HourPackage p = hourPackage(c, o.packageId);
            out.add(obj("orderId", o.orderId, "orderNo", o.orderNo, "courseId", o.courseId, "courseName", c.courseName,
                    "courseCover", c.courseCover, "courseType", c.courseType, "className", k == null ? "" : k.className,
                    "courseHours", p == null ? 0 : p.courseHours, "courseTimes", p == null ? 0 : p.courseTimes,
                    "totalAmount", (double) o.totalAmount, "orderStatus", o.status, "expiredTime", expiredTime(o),
                    "commentStatus", commentOf(o) != null, "allowCommentStatus", allowComment(o, c)));
        }
        return out;
    }

    static Store.HourPackage hourPackage(Store.Course c, int packageId) {
        if (c != null) for (Store.HourPackage p : c.packages) if (p.packageId == packageId) return p;
        return null;
    }

    static boolean allowComment(Store.Order o, Store.Course c) {
        return "FINISHED".equals(o.status) && !c.courseType.startsWith("PLATFORM");
    }

    Object orderDetail(Req r) {
        Store.Order o = myOrder(r);
        Store.Course c = s.courseById(o.courseId);
        Store.Campus campus = s.campusById(c.campusId);
        Store.Brand brand = campus == null ? null : s.brandById(campus.brandId);
        Store.Teacher t = s.teacherById(c.teacherId);
        Store.Clazz k = s.classById(o.classId);
        Store.HourPackage p = hourPackage(c, o.packageId);
        String start = "", end = "";
        int eliminated = eliminated(o);
        Map<Integer, Map<String, Object>> cycles = new LinkedHashMap<>();
        if (k != null) {
            for (Store.Schedule l : k.schedules) {
                String date = l.date().format(DATE);
                if (start.isEmpty() || date.compareTo(start) < 0) start = date;
                if (date.compareTo(end) > 0) end = date;
                int weekday = l.date().getDayOfWeek().getValue();
                Map<String, Object> day = cycles.computeIfAbsent(weekday, x -> obj("dayOfWeek", weekday, "times", new ArrayList<>()));
                @SuppressWarnings("unchecked") List<Object> times = (List<Object>) day.get("times");
                Map<String, Object> time = obj("startTime", l.startTime.substring(0, 5), "endTime", l.endTime.substring(0, 5));
                if (!times.contains(time)) times.add(time);
            }
        }
        Map<String, Object> detail = obj("orderId", o.orderId, "courseId", c.courseId, "orderNo", o.orderNo,
                "courseName", c.courseName, "courseCover", c.courseCover, "courseType", c.courseType,
                "courseCreatorType", c.campusId == 0 ? "TEACHER" : "CAMPUS",
                "courseCreatorName", campus != null ? campus.campusName : t == null ? "" : teacherName(t),
                "scheduleType", k == null ? "" : k.scheduleType, "teacherAvatar", "", "coursePrice", (double) o.coursePrice,
                "originalPrice", (double) (p == null ? c.originalPrice : p.originalPrice), "jobCertificateStatus", false,
                "brandIcon", brand == null ? "" : brand.brandIcon, "className", k == null ? "" : k.className,
                "courseHours", p == null ? 0 : p.courseHours, "courseTimes", p == null ? 0 : p.courseTimes,
                "totalAuditionNum", c.auditionNum, "campusName", campus == null ? "" : campus.campusName,
                "startDate", start, "endDate", end, "cycles", new ArrayList<>(cycles.values()),
                "totalAmount", (double) o.totalAmount, "payAmount", (double) o.totalAmount, "eliminateTimes", eliminated,
                "orderStatus", o.status, "expiredTime", expiredTime(o), "createTime", createTime(o),
                "payType", o.payType, "activityType", "GROUP_BUYING".equals(o.activityType) ? "JOIN_GROUP" : o.activityType,
                "platformImId", s.data.config.customerServiceImId,
                "discountAmount", (double) (o.coursePrice - o.totalAmount), "allowCommentStatus", allowComment(o, c),
                "commentStatus", commentOf(o) != null, "hasApplyRefund", refundOf(o) != null);
        Store.Student st = null;
        for (Store.Student x : s.data.students) if (x.studentId == o.studentId) st = x;
        List<Object> teachers = new ArrayList<>();
        Store.Teacher kt = k == null ? t : s.teacherById(k.teacherId);
        if (kt != null) teachers.add(classTeacher(kt, s.accountById(o.accountId)));
        return obj("orderDetail", detail,
                "studentDetail", st == null ? null : obj("studentId", st.studentId, "realname", st.realname,
                        "avatar", st.avatar, "gender", st.gender, "age", age(st.birthDate)),
                "teachers", teachers,
                "activityConfig", obj("activityPicture", s.data.config.activity == null ? "" : s.data.config.activity.get("activityPicture"),
                        "activityRule", activityRule(o.activityType)),
                "waitGroup", o.groupId == 0 ? null : waitGroup(o));
    }

    Object cancelOrder(Req r) {
        Store.Order o = myOrder(r);
        if (!"NOT_PAY".equals(o.status)) throw new ApiError(NOT_ALLOWED, "当前订单不可取消");
        o.status = "CANCELED";
        return StubServer.NO_DATA;
    }

    Object deleteOrder(Req r) {
        Store.Order o = myOrder(r);
        if (!Arrays.asList("FINISHED", "CANCELED", "FAILED").contains(o.status)) throw new ApiError(NOT_ALLOWED, "当前订单不可删除");
        o.deleted = true;
        return StubServer.NO_DATA;
    }

    // =====================================================================================================
    // auditions: bookings of the lessons an audition course buys

    Object audition(Req r) {
        Store.Account me = account(r);
        Store.Course c = course(r.pathInt("courseId"), "AUDITION");
        boolean bought = false;
        for (Store.Order o : s.data.orders) bought |= o.accountId == me.accountId && o.courseId == c.courseId && "FINISHED".equals(o.status);
        if (!bought) throw new ApiError(NOT_ALLOWED, "您还未购买该试听课");
        List<Object> students = new ArrayList<>();
        for (Store.Student st : s.studentsOfAccount(me.accountId)) students.add(studentBean(st, null));
        List<Object> campuses = new ArrayList<>();
        for (Store.Campus campus : auditionCampuses(c)) {
            List<Object> courses = new ArrayList<>();
            for (Store.Course k : auditionCourses(c, campus.campusId)) {
                courses.add(obj("courseId", k.courseId, "courseName", k.courseName, "categoryName", s.categoryName(k.categoryId),
                        "courseCover", k.courseCover, "minCoursePrice", (double) k.salePrice, "minOriginPrice", (double) k.originalPrice));
            }
            campuses.add(obj("campusId", campus.campusId, "campusName", campus.campusName, "campusCover", campus.campusCover,
                    "distance", distance(r.qDouble("longitude"), r.qDouble("latitude"), campus), "courseNum", courses.size(),
                    "includeCourses", courses));
        }
        return obj("students", students, "includeCampuses", campuses, "includeCourses", null,
                "otherInfo", obj("remainAuditionNum", s.remainAuditions(me.accountId, c.courseId), "phoneNumber", me.phoneNumber));
    }

    /** The campuses of the audition course's brand that teach offline courses. */
    List<Store.Campus> auditionCampuses(Store.Course audition) {
        Store.Campus home = s.campusById(audition.campusId);
        List<Store.Campus> out = new ArrayList<>();
        for (Store.Campus c : s.data.campuses) {
            if (home != null && c.brandId == home.brandId && !auditionCourses(audition, c.campusId).isEmpty()) out.add(c);
        }
        return out;
    }

    List<Store.Course> auditionCourses(Store.Course audition, int campusId) {
        List<Store.Course> out = new ArrayList<>();
        for (Store.Course k : coursesAt(campusId)) if ("OFFLINE".equals(k.courseType) && k.courseId != audition.courseId) out.add(k);
        return out;
    }

    Object reserve(Req r) {
        Store.Account me = account(r);
        Store.Course c = course(r.pathInt("courseId"), "AUDITION");
        Store.Course target = s.courseById(bodyInt(r, "auditionCourseId"));
        boolean included = false;
        for (Store.Campus campus : auditionCampuses(c)) included |= target != null && auditionCourses(c, campus.campusId).contains(target);
        if (!included) throw new ApiError(BAD_PARAM, "请选择要预约的课程");
        List<Integer> ids = new ArrayList<>();
        if (r.json().has("studentIds")) for (com.google.gson.JsonElement e : r.json().getAsJsonArray("studentIds")) ids.add(e.getAsInt());
        for (int id : ids) {
            boolean mine = false;
            for (Store.Student st : s.studentsOfAccount(me.accountId)) mine |= st.studentId == id;
            if (!mine) throw new ApiError(BAD_PARAM, "请选择预约学习号");
        }
        if (ids.isEmpty()) throw new ApiError(BAD_PARAM, "请选择预约学习号");
        if (ids.size() > s.remainAuditions(me.accountId, c.courseId)) throw new ApiError(NOT_ALLOWED, "试听次数不足");
        String phone = r.bodyString("contactPhone");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw new ApiError(BAD_PARAM, "手机号格式不正确");
        String start = r.bodyString("reserveStartDate");
        try {
            if (LocalDate.parse(start).isBefore(LocalDate.now())) throw new ApiError(BAD_PARAM, "预约日期不能早于今天");
        } catch (java.time.format.DateTimeParseException | NullPointerException e) {
            throw new ApiError(BAD_PARAM, "请选择预约日期");
        }
        Store.Reservation v = new Store.Reservation();
        v.reservationId = s.newId();
        v.accountId = me.accountId;
        v.courseId = c.courseId;
        v.auditionCourseId = target.courseId;
        v.studentIds = ids;
        v.reserveStartDate = start;
        v.reserveEndDate = r.bodyString("reserveEndDate");
        v.contactPhone = phone;
        v.createTime = LocalDateTime.now().format(DATE_TIME);
        s.data.reservations.add(v);
        return StubServer.NO_DATA;
    }

    Store.Reservation reservation(Req r) {
        Store.Account me = account(r);
        int id = r.pathInt("reservationId");
        for (Store.Reservation v : s.data.reservations) if (v.reservationId == id && v.accountId == me.accountId) return v;
        throw new ApiError(NOT_FOUND, "预约不存在");
    }

    /** The fields that MakeRecordData and MakeDetailsData share. */
    Map<String, Object> reservationBean(Store.Reservation v) {
        Store.Course target = s.courseById(v.auditionCourseId);
        List<Object> students = new ArrayList<>();
        for (Store.Student st : s.data.students) if (v.studentIds.contains(st.studentId)) students.add(studentBean(st, null));
        return obj("courseId", target.courseId, "courseName", target.courseName, "courseType", target.courseType,
                "courseCover", target.courseCover, "createTime", time(v.createTime, v.dayOffset), "reservationId", v.reservationId,
                "reserveStartDate", v.reserveStartDate != null ? v.reserveStartDate : Store.baseDate.plusDays(v.dayOffset + 1).format(DATE),
                "reserveEndDate", v.reserveEndDate, "reserveStatus", v.reserveStatus, "students", students);
    }

    Object reservations(Req r) {
        Store.Account me = account(r);
        List<Store.Reservation> mine = new ArrayList<>();
        for (Store.Reservation v : s.data.reservations) if (v.accountId == me.accountId) mine.add(v);
        mine.sort(Comparator.comparing((Store.Reservation v) -> time(v.createTime, v.dayOffset)).reversed());
        List<Object> out = new ArrayList<>();
        for (Store.Reservation v : page(mine, r)) out.add(reservationBean(v));
        return out;
    }

    Object reservationDetail(Req r) {
        Store.Reservation v = reservation(r);
        Map<String, Object> m = reservationBean(v);
        Store.Campus campus = s.campusById(s.courseById(v.auditionCourseId).campusId);
        m.put("campusId", campus.campusId);
        m.put("campusName", campus.campusName);
        m.put("campusCover", campus.campusCover);
        m.put("distance", distance(r.qDouble("longitude"), r.qDouble("latitude"), campus));
        m.put("coursePrice", (double) s.courseById(v.courseId).salePrice);
        m.put("contactPhone", v.contactPhone);
        m.put("platformImId", s.data.config.customerServiceImId);
        return m;
    }

    Object cancelReservation(Req r) {
        Store.Reservation v = reservation(r);
        if (!"NOT_ACCEPTED".equals(v.reserveStatus) && !"UNFINISH".equals(v.reserveStatus)) throw new ApiError(NOT_ALLOWED, "当前预约不可取消");
        v.reserveStatus = "CANCELED";
        return StubServer.NO_DATA;
    }

    // =====================================================================================================
    // bargain

    Store.Bargain bargain(int bargainId) {
        for (Store.Bargain b : s.data.bargains) if (b.bargainId == bargainId) return b;
        return null;
    }

    int bargained(Store.Bargain b) {
        int n = 0;
        for (Store.BargainCut cut : b.cuts) n += cut.price;
        return n;
    }

    /** BarGainsData of a bargain. */
    Map<String, Object> bargainBean(Store.Bargain b) {
        Store.Order o = order(b.orderId);
        expire(o);
        Store.Course c = s.courseById(o.courseId);
        Store.HourPackage p = hourPackage(c, o.packageId);
        Store.Clazz k = s.classById(o.classId);
        int cut = bargained(b);
        return obj("bargainId", b.bargainId, "endTime", b.endTime, "courseId", c.courseId, "courseCover", c.courseCover,
                "courseName", c.courseName, "className", k == null ? "" : k.className, "bargainedPrice", (double) cut,
                "bargainPrice", (double) p.activityPrice, "remainBargainPrice", (double) (o.coursePrice - p.activityPrice - cut),
                "packageId", p.packageId, "courseHours", p.courseHours, "courseTimes", p.courseTimes, "orderId", o.orderId,
                "avatar", s.accountById(o.accountId).avatar, "remainParticipantNum", b.participants - b.cuts.size(),
                "bargainStatus", "WAIT_BARGAIN".equals(o.status) ? "BARGAINING" : "FAILED".equals(o.status) ? "FAILED" : "SUCCESS");
    }

    Object myBargains(Req r) {
        Store.Account me = account(r);
        List<Object> out = new ArrayList<>();
        for (Store.Bargain b : s.data.bargains) {
            Store.Order o = order(b.orderId);
            expire(o);
            if (o.accountId == me.accountId && "WAIT_BARGAIN".equals(o.status)) out.add(bargainBean(b));
        }
        return obj("activityConfig", activityConfig("BARGAIN"), "bargains", out);
    }

    Map<String, Object> activityConfig(String activityType) {
        Map<String, String> act = s.data.config.activity;
        return obj("activityPicture", act == null ? "" : act.get("activityPicture"), "activityRule", activityRule(activityType));
    }

    /** The bargain named, or else the caller's latest on the course. */
    Store.Bargain bargainOf(Req r, Integer bargainId) {
        Store.Bargain found = null;
        Store.Account me = optionalAccount(r);
        for (Store.Bargain b : s.data.bargains) {
            Store.Order o = order(b.orderId);
            if (o.courseId != r.pathInt("courseId")) continue;
            if (bargainId != null && bargainId > 0 ? b.bargainId == bargainId : me != null && o.accountId == me.accountId) found = b;
        }
        if (found == null) throw new ApiError(NOT_FOUND, "砍价不存在");
        return found;
    }

    Object bargainInfo(Req r) {
        account(r);
        Store.Bargain b = bargainOf(r, r.qInt("bargainId"));
        List<Object> details = new ArrayList<>();
        for (Store.BargainCut cut : b.cuts) {
            Store.Account a = s.accountById(cut.accountId);
            details.add(obj("nickname", a.nickname, "avatar", a.avatar, "bargainPrice", (double) cut.price));
        }
        return obj("activityConfig", activityConfig("BARGAIN"), "bargainInfo", bargainBean(b), "bargainDetails", details);
    }

    /** A friend's cut: the price left is shared out among the friends still needed; the last one reaches the floor. */
    Object helpCut(Req r) {
        Store.Account me = account(r);
        Store.Bargain b = bargainOf(r, r.pathInt("bargainId"));
        Store.Order o = order(b.orderId);
        expire(o);
        if (!"WAIT_BARGAIN".equals(o.status)) throw new ApiError(NOT_ALLOWED, "砍价已结束");
        if (o.accountId == me.accountId) throw new ApiError(NOT_ALLOWED, "不能给自己砍价");
        for (Store.BargainCut cut : b.cuts) if (cut.accountId == me.accountId) throw new ApiError(NOT_ALLOWED, "您已经帮忙砍过了");
        Store.HourPackage p = hourPackage(s.courseById(o.courseId), o.packageId);
        int remain = o.coursePrice - p.activityPrice - bargained(b);
        Store.BargainCut cut = new Store.BargainCut();
        cut.accountId = me.accountId;
        cut.price = remain / (b.participants - b.cuts.size());
        b.cuts.add(cut);
        if (b.cuts.size() >= b.participants) {
            o.totalAmount = p.activityPrice;
            o.createTime = LocalDateTime.now().format(DATE_TIME);
            o.status = "NOT_PAY";
            if (o.totalAmount <= 0) paid(o);
        }
        return obj("bargainPrice", (double) cut.price);
    }

    // =====================================================================================================
    // group buying

    /** WaitGroupData of a group order: the members' avatars, the group and the places left. */
    Map<String, Object> waitGroup(Store.Order o) {
        List<Store.Order> group = groupOf(o.groupId);
        List<String> avatars = new ArrayList<>();
        for (Store.Order x : group) avatars.add(s.accountById(x.accountId).avatar);
        Store.HourPackage p = hourPackage(s.courseById(o.courseId), o.packageId);
        return obj("groupMembers", String.join(";", avatars), "groupId", o.groupId,
                "remainNum", Math.max(0, (p == null ? 0 : p.bulkNum) - group.size()));
    }

    /** The group that an order opened or joined, as a friend it was shared with sees it. */
    Object orderGroup(Req r) {
        Store.Account me = account(r);
        Store.Order o = order(r.pathInt("orderId"));
        expire(o);
        if (o == null || o.groupId == 0) throw new ApiError(NOT_FOUND, "拼团不存在");
        Store.Order leader = order(o.groupId);
        expire(leader);
        if (!"WAIT_GROUP".equals(leader.status)) throw new ApiError(NOT_ALLOWED, "该团已结束");
        Store.Course c = s.courseById(o.courseId);
        Store.Clazz k = s.classById(o.classId);
        Store.HourPackage p = hourPackage(c, o.packageId);
        List<Store.Student> mine = s.studentsOfAccount(me.accountId);
        Store.Student st = mine.isEmpty() ? null : mine.get(0);
        List<Object> teachers = new ArrayList<>();
        if (k != null && s.teacherById(k.teacherId) != null) teachers.add(classTeacher(s.teacherById(k.teacherId), me));
        return obj("orderDetail", obj("courseId", c.courseId, "courseName", c.courseName, "courseCover", c.courseCover,
                        "className", k == null ? "" : k.className, "courseTimes", p.courseTimes, "courseHours", p.courseHours,
                        "coursePrice", (double) p.activityPrice, "originalPrice", (double) p.coursePrice,
                        "activityType", c.activityType, "expiredTime", expiredTime(leader), "counselorImId", ""),
                "waitGroup", waitGroup(leader), "activityConfig", activityConfig("GROUP_BUYING"), "teachers", teachers,
                "studentDetail", st == null ? null : obj("studentId", st.studentId, "realname", st.realname,
                        "avatar", st.avatar, "gender", st.gender, "age", age(st.birthDate)));
    }

    // =====================================================================================================
    // refunds: the lessons taken are paid for, the rest comes back less a 5% fine

    Store.Refund refundOf(Store.Order o) {
        for (Store.Refund f : s.data.refunds) if (f.orderId == o.orderId) return f;
        return null;
    }

    int eliminated(Store.Order o) {
        Store.Clazz k = s.classById(o.classId);
        int n = 0;
        if (k == null) return n;
        for (Store.Schedule l : k.schedules) {
            String roll = l.rolls.get(String.valueOf(o.studentId));
            if (roll != null && !"LEAVE".equals(roll)) n++;
        }
        return n;
    }

    /** RefundCalculateData of an order. */
    Map<String, Object> refundAmounts(Store.Order o) {
        Store.Course c = s.courseById(o.courseId);
        Store.Clazz k = s.classById(o.classId);
        Store.HourPackage p = hourPackage(c, o.packageId);
        int times = p == null ? 0 : p.courseTimes, used = eliminated(o);
        int usedAmount = times == 0 ? 0 : o.totalAmount * used / times;
        int refund = o.totalAmount - usedAmount, fine = refund * 5 / 100;
        return obj("courseId", c.courseId, "courseName", c.courseName, "courseCover", c.courseCover,
                "className", k == null ? "" : k.className, "courseHours", p == null ? 0 : p.courseHours, "courseTimes", times,
                "totalAmount", (double) o.coursePrice, "payAmount", (double) o.totalAmount, "refundAmount", (double) refund,
                "fineAmount", (double) fine, "returnAmount", (double) (refund - fine), "eliminateTimes", used,
                "eliminateAmount", (double) usedAmount, "refundableTimes", times - used, "remainCourseTimes", times - used);
    }

    Object refundCalculate(Req r) {
        Store.Order o = myOrder(r);
        if (!"FINISHED".equals(o.status) || o.classId == 0) throw new ApiError(NOT_ALLOWED, "该订单不可退款");
        return refundAmounts(o);
    }

    Object applyRefund(Req r) {
        Store.Order o = myOrder(r);
        if (!"FINISHED".equals(o.status) || o.classId == 0) throw new ApiError(NOT_ALLOWED, "该订单不可退款");
        if (refundOf(o) != null) throw new ApiError(NOT_ALLOWED, "该订单已申请过退款");
        Store.Refund f = new Store.Refund();
        f.refundId = s.newId();
        f.orderId = o.orderId;
        f.refundNo = "RF" + LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + f.refundId;
        f.refundStatus = "WAIT_AGREE";
        f.createTime = LocalDateTime.now().format(DATE_TIME);
        s.data.refunds.add(f);
        return f.refundId;
    }

    Store.Refund myRefund(Req r) {
        Store.Account me = account(r);
        int id = r.pathInt("refundId");
        for (Store.Refund f : s.data.refunds) if (f.refundId == id && order(f.orderId).accountId == me.accountId) return f;
        throw new ApiError(NOT_FOUND, "退款不存在");
    }

    Map<String, Object> refundBean(Store.Refund f) {
        Store.Order o = order(f.orderId);
        Map<String, Object> m = refundAmounts(o);
        m.put("refundId", f.refundId);
        m.put("refundNo", f.refundNo);
        m.put("refundStatus", f.refundStatus);
        m.put("createTime", time(f.createTime, f.dayOffset));
        m.put("platformImId", s.data.config.customerServiceImId);
        Store.Campus campus = s.campusById(s.courseById(o.courseId).campusId);
        m.put("phoneNumber", campus == null ? "" : campus.hotline);
        m.put("payType", o.payType);
        m.put("rejectReason", f.rejectReason);
        m.put("courseHours", String.valueOf(m.get("courseHours")));
        return m;
    }

    Object refunds(Req r) {
        Store.Account me = account(r);
        List<Store.Refund> mine = new ArrayList<>();
        for (Store.Refund f : s.data.refunds) if (order(f.orderId).accountId == me.accountId) mine.add(f);
        mine.sort(Comparator.comparing((Store.Refund f) -> time(f.createTime, f.dayOffset)).reversed());
        List<Object> out = new ArrayList<>();
        for (Store.Refund f : page(mine, r)) out.add(refundBean(f));
        return out;
    }

    Object refundDetail(Req r) {
        return refundBean(myRefund(r));
    }

    /** Cancel (while the campus has not refunded) or confirm the money came (once the campus agreed). */
    Object refundTo(Req r, String status, String... from) {
        Store.Refund f = myRefund(r);
        if (!Arrays.asList(from).contains(f.refundStatus)) throw new ApiError(NOT_ALLOWED, "当前退款状态不可操作");
        f.refundStatus = status;
        if ("FINISHED".equals(status)) {
            Store.Order o = order(f.orderId);
            for (Store.Student st : s.data.students) if (st.studentId == o.studentId) st.enrollments.removeIf(e -> e.classId == o.classId);
        }
        return StubServer.NO_DATA;
    }

    // =====================================================================================================
    // complaints about a refund

    Object complain(Req r) {
        Store.Account me = account(r);
        String reason = r.bodyString("complaintReason");
        if (reason == null || reason.trim().isEmpty()) throw new ApiError(BAD_PARAM, "请填写投诉原因");
        if (r.bodyString("contact") == null || r.bodyString("contact").trim().isEmpty()) throw new ApiError(BAD_PARAM, "联系方式不能为空");
        Store.Refund f = null;
        for (Store.Refund x : s.data.refunds) if (x.refundId == bodyInt(r, "typeId") && order(x.orderId).accountId == me.accountId) f = x;
        if (!"REFUND".equals(r.bodyString("idType")) || f == null) throw new ApiError(NOT_FOUND, "投诉的退款不存在");
        Store.Complaint c = new Store.Complaint();
        c.complaintId = s.newId();
        c.accountId = me.accountId;
        c.idType = "REFUND";
        c.typeId = f.refundId;
        c.complaintReason = reason;
        c.contact = r.bodyString("contact");
        c.pictures = r.bodyString("pictures") == null ? "" : r.bodyString("pictures");
        c.createTime = LocalDateTime.now().format(DATE_TIME);
        s.data.complaints.add(c);
        return StubServer.NO_DATA;
    }

    Object complaints(Req r) {
        Store.Account me = account(r);
        List<Store.Complaint> mine = new ArrayList<>();
        for (Store.Complaint c : s.data.complaints) if (c.accountId == me.accountId) mine.add(c);
        mine.sort(Comparator.comparing((Store.Complaint c) -> time(c.createTime, c.dayOffset)).reversed());
        List<Object> out = new ArrayList<>();
        for (Store.Complaint c : page(mine, r)) {
            Store.Refund f = null;
            for (Store.Refund x : s.data.refunds) if (x.refundId == c.typeId) f = x;
            Store.Order o = f == null ? null : order(f.orderId);
            out.add(obj("complaintId", c.complaintId, "orderId", o == null ? 0 : o.orderId, "refundId", c.typeId,
                    "orderNo", o == null ? "" : o.orderNo, "refundNo", f == null ? "" : f.refundNo,
                    "complaintReason", c.complaintReason, "contact", c.contact, "createTime", time(c.createTime, c.dayOffset),
                    "pictures", c.pictures));
        }
        return out;
    }

    // =====================================================================================================
    // evaluations: the course part once, each of teachers, campus and brand once, as the screen sends them

    Store.OrderComment commentOf(Store.Order o) {
        for (Store.OrderComment c : s.data.orderComments) if (c.orderId == o.orderId) return c;
        return null;
    }

    Object comment(Req r) {
        Store.Order o = myOrder(r);
        if (!allowComment(o, s.courseById(o.courseId))) throw new ApiError(NOT_ALLOWED, "该订单不可评价");
        Store.OrderComment c = commentOf(o);
        boolean added = false;
        if (c == null) {
            if (bodyInt(r, "score") < 1 || bodyInt(r, "score") > 5) throw new ApiError(BAD_PARAM, "请给课程评分");
            c = new Store.OrderComment();
            c.orderId = o.orderId;
            c.accountId = o.accountId;
            c.score = bodyInt(r, "score");
            c.commentContent = r.bodyString("commentContent") == null ? "" : r.bodyString("commentContent");
            c.anonymousStatus = "true".equals(r.bodyString("anonymousStatus"));
            c.createTime = LocalDateTime.now().format(DATE_TIME);
            s.data.orderComments.add(c);
            added = true;
        }
        com.google.gson.JsonObject body = r.json();
        if (c.teachers.isEmpty() && body.has("teachers") && body.get("teachers").isJsonArray()) {
            for (com.google.gson.JsonElement e : body.getAsJsonArray("teachers")) {
                com.google.gson.JsonObject t = e.getAsJsonObject();
                Store.Teacher teacher = s.teacherById(t.get("teacherId").getAsInt());
                if (teacher == null) continue;
                Store.Account ta = s.accountById(teacher.accountId);
                c.teachers.add(obj("teacherId", teacher.teacherId, "teacherName", teacherName(teacher), "teacherAvatar", ta.avatar,
                        "commentContent", t.has("commentContent") && !t.get("commentContent").isJsonNull() ? t.get("commentContent").getAsString() : "",
                        "score", t.get("score").getAsInt()));
                added = true;
            }
        }
        for (String part : new String[]{"campus", "brand"}) {
            if (!body.has(part) || !body.get(part).isJsonObject() || ("campus".equals(part) ? c.campus : c.brand) != null) continue;
            com.google.gson.JsonObject x = body.getAsJsonObject(part);
            Map<String, Object> m = obj("commentContent", x.has("commentContent") ? x.get("commentContent").getAsString() : "",
                    "score", x.get("score").getAsInt());
            if ("campus".equals(part)) c.campus = m;
            else c.brand = m;
            added = true;
        }
        if (!added) throw new ApiError(NOT_ALLOWED, "您已评价过该订单");
        return StubServer.NO_DATA;
    }

    Object orderComment(Req r) {
        Store.OrderComment c = commentOf(myOrder(r));
        if (c == null) return null;
        return obj("commentContent", c.commentContent, "score", c.score, "anonymousStatus", c.anonymousStatus,
                "teachers", c.teachers, "campus", c.campus, "brand", c.brand);
    }

    static int bodyInt(Req r, String name) {
        String v = r.bodyString(name);
        try {
            return v == null ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_PARAM, "参数错误：" + name);
        }
    }
}
