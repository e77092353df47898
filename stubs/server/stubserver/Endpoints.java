/*
 * Stand-in backend for tests and the start command: the endpoints of the stand-in server, each computing its
 * answer from the request and the in-memory state (Store). Field names follow the app's entities
 * (data/entity, data/protocal) exactly. Only endpoints that a job of the app calls are here.
 */
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Endpoints {

    static final String TOKEN_INVALID = "100107";
    static final String IDENTITY_INVALID = "100115";
    static final String BAD_PARAM = "100101";
    static final String WRONG_CODE = "100102";
    static final String WRONG_PASSWORD = "100103";
    static final String NO_ACCOUNT = "100104";
    static final String NO_CAMPUS = "100116";

    /** The app's page size (common/BaseApp.pageSize). */
    static final int PAGE_SIZE = 10;

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Seed records dated by dayOffset happened at noon of that day; those of the server's first day no later than its start. */
    static final LocalTime SEED_TIME = LocalTime.NOON;

    final StubServer server;
    final Store s;
    final SecureRandom random = new SecureRandom();

    Endpoints(StubServer server, Store store) {
        this.server = server;
        this.s = store;
    }

    void register() {
        // start-up (MineApi)
        server.route("GET", "common/config/startup", this::startup);
        server.route("GET", "account/version/update", this::versionUpdate);
        // login (MineApi)
        server.route("GET", "common/validatecode", this::sendCode);
        server.route("POST", "account/login/common", this::login);
        server.route("POST", "account/logout", this::logout);
        // profiles and location (MineApi)
        server.route("GET", "account/profile", this::accountProfile);
        server.route("GET", "teacher/profile", this::teacherProfile);
        server.route("GET", "counselor/profile", this::counselorProfile);
        server.route("POST", "account/location", this::location);
        server.route("GET", "common/course/categories", this::courseCategories);
        // student home tabs
        server.route("GET", "home/recommend", this::homeRecommend);
        server.route("GET", "home/campuses/recommend", this::recommendCampuses);
        server.route("GET", "home/moments/follow", this::followMoments);
        server.route("GET", "home/accounts/recommend", this::recommendAccounts);
        server.route("GET", "campus/home", this::campusHome);
        server.route("GET", "study/home", this::studyHome);
        server.route("GET", "message/home", this::messageHome);
        // teacher home tabs
        server.route("GET", "teaching/home", this::teachingHome);
        server.route("GET", "teaching/classes", this::teachingClasses);
        server.route("GET", "teaching/courses/offline", this::teachingOffline);
        server.route("GET", "teaching/courses/online", this::teachingOnline);
        // counsellor home tab
        server.route("GET", "counselor/courses", this::counselorCourses);
    }

    // =====================================================================================================
    // start-up

    Object startup(Req r) {
        return obj("guidePageConfig", obj("guidePictures", s.data.config.guidePictures),
                "loadingScreenConfig", s.data.config.loadingScreen);
    }

    Object versionUpdate(Req r) {
        String cur = r.q("curVersionCode");
        String client = r.q("clientType") == null ? "ANDROID" : r.q("clientType");
        Store.Version latest = null;
        for (Store.Version v : s.data.config.versions) {
            if (v.clientType.equalsIgnoreCase(client) && (latest == null || compareVersions(v.versionCode, latest.versionCode) > 0)) latest = v;
        }
        if (latest == null) throw new ApiError(BAD_PARAM, "暂无该客户端的版本信息");
        if (cur != null && compareVersions(cur, latest.versionCode) >= 0) {
            // up to date: the newest version is the one the client runs
            return obj("checkFlag", false, "downloadUrl", "", "maintenanceStatus", true, "market", "",
                    "updateLog", "", "versionCode", cur);
        }
        return obj("checkFlag", true, "downloadUrl", server.baseUrl() + latest.downloadUrl,
                "maintenanceStatus", latest.maintenanceStatus, "market", "", "updateLog", latest.updateLog,
                "versionCode", latest.versionCode);
    }

    // =====================================================================================================
    // login

    Object sendCode(Req r) {
        String method = r.q("validateMethod");
        String target = r.q("validateParam");
        if (target == null) throw new ApiError(BAD_PARAM, "请输入手机号");
        if ("EMAIL".equalsIgnoreCase(method)) {
            if (!target.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(BAD_PARAM, "邮箱格式不正确");
        } else if ("PHONE".equalsIgnoreCase(method) || "SMS".equalsIgnoreCase(method)) {
            if (!target.matches("1[3-9]\\d{9}")) throw new ApiError(BAD_PARAM, "手机号格式不正确");
        } else {
            throw new ApiError(BAD_PARAM, "不支持的验证方式");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        s.smsCodes.put(target, code);
        return StubServer.NO_DATA;
    }

    Object login(Req r) {
        String phone = r.bodyString("phoneNumber");
        String method = r.bodyString("loginMethod");
        String param = r.bodyString("loginParam");
        if (phone == null || param == null) throw new ApiError(BAD_PARAM, "请输入手机号和" + ("PASSWORD".equals(method) ? "密码" : "验证码"));
        Store.Account a = s.accountByPhone(phone);
        boolean newUser = false;
        if ("VALIDATE_CODE".equals(method) || "SMS_CODE".equals(method)) {
            String sent = s.smsCodes.get(phone);
            if (sent == null || !sent.equals(param.trim())) throw new ApiError(WRONG_CODE, "验证码错误");
            s.smsCodes.remove(phone);
            if (a == null) {
                a = newAccount(phone);
                newUser = true;
            }
        } else if ("PASSWORD".equals(method)) {
            if (a == null) throw new ApiError(NO_ACCOUNT, "该手机号尚未注册");
            if (passwordMd5(a) == null) throw new ApiError(WRONG_PASSWORD, "尚未设置密码，请使用验证码登录");
            if (!passwordMd5(a).equalsIgnoreCase(param.trim())) throw new ApiError(WRONG_PASSWORD, "密码错误");
        } else {
            throw new ApiError(BAD_PARAM, "不支持的登录方式");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, a.accountId);
        return obj("accessToken", token, "avatar", a.avatar, "email", a.email, "gender", a.gender, "imId", a.imId,
                "newUser", newUser, "nickname", a.nickname, "phoneNumber", a.phoneNumber, "thirdId", "",
                "unionId", "", "userSig", userSig(a), "invitationCode", a.invitationCode);
    }

    Store.Account newAccount(String phone) {
        Store.Account a = new Store.Account();
        a.accountId = s.newId();
        a.phoneNumber = phone;
        a.nickname = "用户" + phone.substring(phone.length() - 4);
        a.roles.add("STUDENT");
        a.imId = "im_" + a.accountId;
        a.invitationCode = "INV" + a.accountId;
        s.data.accounts.add(a);
        return a;
    }

    Object logout(Req r) {
        account(r);
        s.tokens.remove(r.token);
        return StubServer.NO_DATA;
    }

    // =====================================================================================================
    // profiles, location, categories

    Object accountProfile(Req r) {
        Store.Account a = account(r);
        Set<Integer> friends = new LinkedHashSet<>();
        for (Integer f : a.follows) {
            Store.Account other = s.accountById(f);
            if (other != null && other.follows.contains(a.accountId)) friends.add(f);
        }
        List<String> liked = new ArrayList<>();
        for (Integer c : a.likedCategoryIds) liked.add(s.categoryName(c));
        int beingLiked = 0;
        for (Store.MomentLike l : s.data.momentLikes) {
            Store.Moment m = moment(l.momentId);
            if (m != null && m.accountId == a.accountId) beingLiked++;
        }
        Map<String, Object> detail = obj("accountRole", "STUDENT", "avatar", a.avatar, "beingLikedNum", beingLiked,
                "birthDate", a.birthDate, "city", a.city, "fansNum", s.fansOf(a.accountId), "followNum", a.follows.size(),
                "friendNum", friends.size(), "gender", a.gender, "nameCertificateStatus", a.nameCertified,
                "nickname", a.nickname, "potentialCourseCategories", join(liked), "province", a.province,
                "signature", a.signature, "imId", a.imId, "userSig", userSig(a), "invitationCode", a.invitationCode);
        return obj("accountDetail", detail, "accounts", a.roles);
    }

    Object teacherProfile(Req r) {
        Store.Account a = role(r, "TEACHER");
        Store.Teacher t = s.teacherOfAccount(a.accountId);
        if (t == null) throw new ApiError(IDENTITY_INVALID, "当前身份已失效，请重新登录");
        List<Store.Clazz> classes = s.classesOfTeacher(t.teacherId);
        Set<Integer> students = new LinkedHashSet<>();
        for (Store.Clazz c : classes) for (Store.Student st : s.studentsOfClass(c.classId)) students.add(st.studentId);
        int online = 0;
        for (Store.Course c : s.data.courses) if (c.teacherId == t.teacherId && "ONLINE".equals(c.courseType)) online++;
        Map<String, Object> detail = obj("age", age(a.birthDate), "avatar", a.avatar, "birthDate", a.birthDate,
                "certificateStatus", t.certificateStatus, "classNum", classes.size(), "gender", a.gender, "imId", a.imId,
                "nickname", a.nickname, "onlineCourseNum", online, "signature", a.signature, "studentNum", students.size(),
                "userSig", userSig(a), "invitationCode", a.invitationCode);
        List<Object> categories = new ArrayList<>();
        for (Store.TeachingCategory tc : t.teachingCategories) {
            categories.add(obj("categoryId", tc.categoryId, "categoryName", s.categoryName(tc.categoryId),
                    "courseType", tc.courseType, "teachingCategoryId", tc.teachingCategoryId));
        }
        return obj("accounts", a.roles, "teacherDetail", detail, "teachingCourseCategories", categories);
    }

    Object counselorProfile(Req r) {
        Store.Account a = role(r, "COUNSELOR");
        int total = 0, week = 0, month = 0;
        for (Store.Order o : s.data.orders) {
            if (o.counselorAccountId != a.accountId || !"FINISHED".equals(o.status)) continue;
            total++;
            if (o.dayOffset > -7) week++;
            if (o.dayOffset > -30) month++;
        }
        Map<String, Object> detail = obj("age", age(a.birthDate), "avatar", a.avatar, "birthDate", a.birthDate,
                "city", a.city, "gender", a.gender, "imId", a.imId, "latestSevenDaysSaleNum", week,
                "latestThirtyDaysSaleNum", month, "nickname", a.nickname, "province", a.province, "totalSaleNum", total,
                "userSig", userSig(a), "invitationCode", a.invitationCode);
        return obj("accounts", a.roles, "counselorDetail", detail);
    }

    Object location(Req r) {
        Store.Account a = account(r);
        Map<String, String> loc = new LinkedHashMap<>();
        for (String k : new String[]{"province", "city", "district", "detailAddress", "longitude", "latitude"}) {
            loc.put(k, r.bodyString(k) == null ? "" : r.bodyString(k));
        }
        try {
            Double.parseDouble(loc.get("longitude"));
            Double.parseDouble(loc.get("latitude"));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_PARAM, "定位信息不完整");
        }
        a.location = loc;
        return StubServer.NO_DATA;
    }

    Object courseCategories(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Category c1 : s.data.categories) {
            List<Object> second = new ArrayList<>();
            for (Store.Category c2 : c1.children) {
                List<Object> third = new ArrayList<>();
                for (Store.Category c3 : c2.children) {
                    third.add(obj("isCheck", false, "categoryId", c3.categoryId, "categoryName", c3.categoryName));
                }
                second.add(obj("categoryId", c2.categoryId, "isCheck", false, "categoryName", c2.categoryName,
                        "thirdCategories", third));
            }
            out.add(obj("categoryId", c1.categoryId, "categoryName", c1.categoryName, "secondCategories", second,
                    "isCheck", false));
        }
        return out;
    }

    // =====================================================================================================
    // student home: recommend, follow, campuses, study, messages

    Object homeRecommend(Req r) {
        Store.Account me = optionalAccount(r);
        Double lng = r.qDouble("longitude"), lat = r.qDouble("latitude");
        List<Object> campuses = new ArrayList<>();
        for (Store.Campus c : s.data.campuses) if (c.selected) campuses.add(campusBean(c, r));
        List<Store.News> news = new ArrayList<>(s.data.news);
        news.sort(Comparator.comparing((Store.News n) -> !n.topStatus).thenComparing(n -> -n.dayOffset));
        List<Object> newsOut = new ArrayList<>();
        for (Store.News n : news.subList(0, Math.min(3, news.size()))) newsOut.add(newsBean(n));
        List<Object> brands = new ArrayList<>();
        for (Store.Brand b : s.data.brands) if (b.selected) brands.add(brandBean(b));
        List<Store.Course> courses = new ArrayList<>();
        for (Store.Course c : s.data.courses) if (c.selected && !c.hideStatus && c.saleStatus) courses.add(c);
        courses.sort(Comparator.comparingInt((Store.Course c) -> -c.saleNum));
        List<Object> coursesOut = new ArrayList<>();
        for (Store.Course c : courses) coursesOut.add(courseBean(c, lng, lat));
        List<Object> stars = new ArrayList<>();
        for (Store.Teacher t : s.data.teachers) if (t.star) stars.add(teacherBean(t, me));
        Map<String, String> act = s.data.config.activity;
        return obj("activity", obj("activityPicture", act == null ? "" : act.get("activityPicture"),
                        "linkUrl", act == null ? "" : act.get("linkUrl")),
                "ausleseCampuses", campuses, "banners", banners("HOME"), "categories", categoryIcons(),
                "recommendNews", newsOut, "selectBrands", brands, "selectCourses", coursesOut, "starTeachers", stars);
    }

    Object recommendCampuses(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Campus c : page(filteredCampuses(r), r)) out.add(campusBean(c, r));
        return out;
    }

    Object campusHome(Req r) {
        List<Object> brands = new ArrayList<>();
        for (Store.Brand b : s.data.brands) if (b.selected) brands.add(brandBean(b));
        List<Object> campuses = new ArrayList<>();
        for (Store.Campus c : page(filteredCampuses(r), r)) campuses.add(campusBean(c, r));
        return obj("brands", brands, "banners", banners("CAMPUS"), "campuses", campuses);
    }

    /** Campuses filtered and sorted by the request's categoryId, nearby and orderBy. */
    List<Store.Campus> filteredCampuses(Req r) {
        final Double lng = r.qDouble("longitude"), lat = r.qDouble("latitude");
        Integer categoryId = r.qInt("categoryId");
        Integer radius = radius(r.q("nearby"));
        List<Store.Campus> out = new ArrayList<>();
        for (Store.Campus c : s.data.campuses) {
            if (categoryId != null && categoryId != 0) {
                boolean offers = false;
                for (Store.Course course : coursesAt(c.campusId)) offers |= s.inCategory(course.categoryId, categoryId);
                if (!offers) continue;
            }
            if (radius != null && lng != null && lat != null && distance(lng, lat, c) > radius) continue;
            out.add(c);
        }
        String orderBy = r.q("orderBy");
        if ("NEAREST".equals(orderBy) && lng != null && lat != null) {
            out.sort(Comparator.comparingInt(c -> distance(lng, lat, c)));
        } else if ("PRAISE_FIRST".equals(orderBy)) {
            out.sort(Comparator.comparingDouble(c -> -c.score));
        } else if ("SALE_NUM".equals(orderBy)) {
            out.sort(Comparator.comparingInt(c -> {
                int n = 0;
                for (Store.Course course : coursesAt(c.campusId)) n += course.saleNum;
                return -n;
            }));
        } else {
            out.sort(Comparator.comparing((Store.Campus c) -> !c.selected).thenComparingDouble(c -> -c.score));
        }
        return out;
    }

    /** nearby: THIRD / FIVE / TEN (km), or a number of km. */
    static Integer radius(String nearby) {
        if (nearby == null) return null;
        switch (nearby) {
            case "THIRD": return 3000;
            case "FIVE": return 5000;
            case "TEN": return 10000;
            default:
                try {
                    return (int) (Double.parseDouble(nearby) * 1000);
                } catch (NumberFormatException e) {
                    return null;
                }
        }
    }

    Object followMoments(Req r) {
        Store.Account me = account(r);
        List<Store.Moment> moments = new ArrayList<>();
        for (Store.Moment m : s.data.moments) if (me.follows.contains(m.accountId)) moments.add(m);
        moments.sort(Comparator.comparingInt((Store.Moment m) -> -m.dayOffset).thenComparingInt(m -> -m.momentId));
        List<Object> out = new ArrayList<>();
        for (Store.Moment m : page(moments, r)) out.add(momentBean(m, me));
        return obj("hasFollowAccount", !me.follows.isEmpty(), "moments", out);
    }

    Object recommendAccounts(Req r) {
        Store.Account me = optionalAccount(r);
        List<Store.Account> others = new ArrayList<>();
        for (Store.Account a : s.data.accounts) {
            if (me != null && (a.accountId == me.accountId || me.follows.contains(a.accountId))) continue;
            others.add(a);
        }
        others.sort(Comparator.comparingInt((Store.Account a) -> -s.fansOf(a.accountId)).thenComparingInt(a -> a.accountId));
        List<Object> out = new ArrayList<>();
        for (Store.Account a : others.subList(0, Math.min(6, others.size()))) {
            out.add(obj("accountId", a.accountId, "avatar", a.avatar, "fansNum", s.fansOf(a.accountId), "isCheck", false,
                    "nickname", a.nickname));
        }
        return out;
    }

    Object studyHome(Req r) {
        Store.Account me = account(r);
        Integer studentId = r.qInt("studentId");
        List<Store.Student> mine = s.studentsOfAccount(me.accountId);
        List<Store.Student> students = new ArrayList<>();
        for (Store.Student st : mine) if (studentId == null || st.studentId == studentId) students.add(st);
        if (studentId != null && students.isEmpty()) throw new ApiError(BAD_PARAM, "学员不存在");
        // lessons of the classes these students are enrolled in
        List<Store.Schedule> lessons = new ArrayList<>();
        Set<Integer> classIds = new LinkedHashSet<>();
        for (Store.Student st : students) for (Store.Enrollment e : st.enrollments) classIds.add(e.classId);
        boolean offline = false;
        for (Integer id : classIds) {
            Store.Clazz c = s.classById(id);
            if (c == null) continue;
            lessons.addAll(c.schedules);
            Store.Course course = s.courseById(c.courseId);
            offline |= course != null && "OFFLINE".equals(course.courseType);
        }
        lessons.sort(Comparator.comparing(Store.Schedule::start));
        LocalDateTime now = LocalDateTime.now();
        Store.Schedule next = null;
        for (Store.Schedule l : lessons) if (!l.end().isBefore(now)) { next = l; break; }
        List<Object> today = new ArrayList<>();
        for (Store.Schedule l : lessons) {
            if (!l.date().equals(LocalDate.now())) continue;
            List<Object> who = new ArrayList<>();
            for (Store.Student st : enrolled(students, l.clazz.classId)) {
                who.add(obj("avatar", st.avatar, "leaveStatus", onLeave(l.scheduleId, st.studentId), "realname", st.realname,
                        "remainLeaveTimes", remainLeaves(st, l.clazz.classId), "studentId", st.studentId));
            }
            Map<String, Object> m = lessonFields(l);
            m.put("students", who);
            today.add(m);
        }
        List<Object> studentsOut = new ArrayList<>();
        for (Store.Student st : students) studentsOut.add(studentBean(st, null));
        int waitPractice = 0, waitCorrect = 0, corrected = 0, waitArrange = 0;
        Set<Integer> ids = new LinkedHashSet<>();
        for (Store.Student st : students) ids.add(st.studentId);
        for (Store.Practice p : s.data.practices) {
            if (!ids.contains(p.studentId)) continue;
            if ("WAIT_COMMIT".equals(p.status)) waitPractice++;
            else if ("WAIT_CORRECT".equals(p.status)) waitCorrect++;
            else if ("CORRECTED".equals(p.status) && !p.read) corrected++;
        }
        for (Store.Schedule l : lessons) if (!l.start().isAfter(now) && !l.homeworkArranged) waitArrange++;
        boolean bought = !classIds.isEmpty();
        for (Store.Order o : s.data.orders) bought |= o.accountId == me.accountId && "FINISHED".equals(o.status);
        return obj("correctNum", corrected, "hasBuyCourse", bought, "hasOfflineCourse", offline,
                "latestCourseSchedule", next == null ? null : latestSchedule(next, enrolled(students, next.clazz.classId)),
                "schedules", today, "students", studentsOut, "waitArrangeNum", waitArrange,
                "waitCorrectNum", waitCorrect, "waitPracticeNum", waitPractice);
    }

    Object messageHome(Req r) {
        Store.Account me = account(r);
        LocalDateTime replySince = parseTime(r.q("replyLastAccessTime"));
        LocalDateTime likeSince = parseTime(r.q("beLikedLastAccessTime"));
        int replies = 0, likes = 0, notices = 0;
        for (Store.Comment c : repliesTo(me)) {
            if (replySince == null || parseTime(BuyingEndpoints.time(c.createTime, c.dayOffset)).isAfter(replySince)) replies++;
        }
        for (Store.MomentLike l : likesOf(me)) {
            if (likeSince == null || parseTime(BuyingEndpoints.time(l.createTime, l.dayOffset)).isAfter(likeSince)) likes++;
        }
        for (Store.Notice n : s.noticesOf(me.accountId)) {
            if (!n.readBy.contains(me.accountId)) notices++;
        }
        return obj("beLikedNum", likes, "curSystemTime", LocalDateTime.now().format(DATE_TIME),
                "imId", s.data.config.customerServiceImId, "noticeNum", notices, "replyNum", replies);
    }

    // =====================================================================================================
    // teacher home

    Object teachingHome(Req r) {
        Store.Teacher t = teacher(r);
        List<Store.Schedule> lessons = new ArrayList<>();
        for (Store.Clazz c : s.classesOfTeacher(t.teacherId)) lessons.addAll(c.schedules);
        lessons.sort(Comparator.comparing(Store.Schedule::start));
        LocalDateTime now = LocalDateTime.now();
        Store.Schedule next = null;
        for (Store.Schedule l : lessons) if (!l.end().isBefore(now)) { next = l; break; }
        List<Object> today = new ArrayList<>();
        for (Store.Schedule l : lessons) if (l.date().equals(LocalDate.now())) today.add(lessonFields(l));
        int waitArrange = 0;
        Set<Integer> waitCorrect = new LinkedHashSet<>();
        Set<Integer> mine = new LinkedHashSet<>();
        for (Store.Schedule l : lessons) {
            mine.add(l.scheduleId);
            if (!l.start().isAfter(now) && !l.homeworkArranged) waitArrange++;
        }
        for (Store.Practice p : s.data.practices) {
            if ("WAIT_CORRECT".equals(p.status) && mine.contains(p.scheduleId)) waitCorrect.add(p.scheduleId);
        }
        return obj("hasOfflineCourse", !lessons.isEmpty(), "hasBindOrganization", t.campusId != 0,
                "latestCourseSchedule", next == null ? null : latestSchedule(next, s.studentsOfClass(next.clazz.classId)),
                "schedules", today, "waitArrangeNum", waitArrange, "waitCorrectNum", waitCorrect.size());
    }

    Object teachingClasses(Req r) {
        Store.Teacher t = teacher(r);
        Map<Integer, List<Store.Clazz>> byCourse = new LinkedHashMap<>();
        for (Store.Clazz c : s.classesOfTeacher(t.teacherId)) {
            if (!byCourse.containsKey(c.courseId)) byCourse.put(c.courseId, new ArrayList<>());
            byCourse.get(c.courseId).add(c);
        }
        List<Object> out = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (Integer courseId : page(new ArrayList<>(byCourse.keySet()), r)) {
            Store.Course course = s.courseById(courseId);
            List<Object> classes = new ArrayList<>();
            for (Store.Clazz c : byCourse.get(courseId)) {
                int taught = 0;
                for (Store.Schedule l : c.schedules) if (l.end().isBefore(now)) taught++;
                classes.add(obj("classId", c.classId, "className", c.className, "scheduleType", c.scheduleType,
                        "studentNum", s.studentsOfClass(c.classId).size(), "teachingTimes", taught,
                        "totalCourseTimes", c.schedules.size()));
            }
            out.add(obj("classes", classes, "courseId", courseId, "courseName", course == null ? "" : course.courseName));
        }
        return out;
    }

    Object teachingOffline(Req r) {
        Store.Teacher t = teacher(r);
        Set<Integer> ids = new LinkedHashSet<>();
        for (Store.Course c : s.data.courses) if (c.teacherId == t.teacherId && "OFFLINE".equals(c.courseType)) ids.add(c.courseId);
        for (Store.Clazz c : s.classesOfTeacher(t.teacherId)) ids.add(c.courseId);
        List<Object> out = new ArrayList<>();
        for (Integer id : page(new ArrayList<>(ids), r)) {
            Store.Course c = s.courseById(id);
            if (c == null) continue;
            Store.Campus campus = s.campusById(c.campusId);
            int classNum = 0;
            for (Store.Clazz k : s.classesOfTeacher(t.teacherId)) if (k.courseId == id) classNum++;
            out.add(obj("campusId", c.campusId, "campusName", campus == null ? "" : campus.campusName,
                    "categoryName", s.categoryName(c.categoryId), "classNum", String.valueOf(classNum),
                    "courseId", c.courseId, "courseName", c.courseName));
        }
        return out;
    }

    Object teachingOnline(Req r) {
        Store.Teacher t = teacher(r);
        List<Store.Course> courses = new ArrayList<>();
        double used = 0;
        for (Store.Course c : s.data.courses) {
            if (c.teacherId != t.teacherId || !"ONLINE".equals(c.courseType) || c.deleted) continue;
            courses.add(c);
            used += c.sizeMb;
        }
        courses.sort(Comparator.comparing((Store.Course c) -> !c.topStatus).thenComparingInt(c -> -c.courseId));
        List<Object> out = new ArrayList<>();
        for (Store.Course c : page(courses, r)) {
            out.add(obj("courseId", c.courseId, "courseName", c.courseName, "courseCover", c.courseCover,
                    "categoryName", s.categoryName(c.categoryId), "onlineCourseType", c.onlineCourseType,
                    "topStatus", c.topStatus, "hideStatus", c.hideStatus, "saleNum", String.valueOf(c.saleNum),
                    "totalSectionNum", String.valueOf(c.sections), "saleStatus", c.saleStatus,
                    "checkStatus", c.checkStatus, "rejectReason", c.rejectReason));
        }
        return obj("packageInfo", obj("packageSize", t.packageSize, "usedPackageSize", used), "courses", out);
    }

    // =====================================================================================================
    // counsellor home

    Object counselorCourses(Req r) {
        Store.Account a = role(r, "COUNSELOR");
        Store.Campus campus = s.campusById(a.counselorCampusId);
        if (campus == null) throw new ApiError(NO_CAMPUS, "您还未绑定校区");
        String keyword = r.q("keyword");
        List<Store.Course> courses = new ArrayList<>();
        for (Store.Course c : coursesAt(campus.campusId)) {
            if (keyword == null || c.courseName.contains(keyword) || s.categoryName(c.categoryId).contains(keyword)) courses.add(c);
        }
        List<Object> out = new ArrayList<>();
        for (Store.Course c : page(courses, r)) {
            out.add(obj("categoryName", s.categoryName(c.categoryId), "courseCover", c.courseCover, "courseId", c.courseId,
                    "courseName", c.courseName, "campusName", campus.campusName, "courseType", c.courseType,
                    "activityType", c.activityType, "minOriginPrice", c.originalPrice, "minCoursePrice", c.salePrice,
                    "originalPrice", c.originalPrice, "salePrice", c.salePrice, "score", c.score,
                    "totalAuditionNum", c.auditionNum));
        }
        return out;
    }

    // =====================================================================================================
    // shared pieces

    /** The account the request's token names; 100107 when there is none. */
    Store.Account account(Req r) {
        Store.Account a = optionalAccount(r);
        if (a == null) throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
        return a;
    }

    Store.Account optionalAccount(Req r) {
        Integer id = r.token == null ? null : s.tokens.get(r.token);
        return id == null ? null : s.accountById(id);
    }

    /** The account, which must hold the role; 100115 when it does not. */
    Store.Account role(Req r, String role) {
        Store.Account a = account(r);
        if (!a.roles.contains(role)) throw new ApiError(IDENTITY_INVALID, "当前身份已失效，请重新登录");
        return a;
    }

    Store.Teacher teacher(Req r) {
        Store.Account a = role(r, "TEACHER");
        Store.Teacher t = s.teacherOfAccount(a.accountId);
        if (t == null) throw new ApiError(IDENTITY_INVALID, "当前身份已失效，请重新登录");
        return t;
    }

    String teacherName(Store.Teacher t) {
        Store.Account a = s.accountById(t.accountId);
        return a == null ? "" : a.nickname;
    }

    static String mainRole(Store.Account a) {
        if (a.roles.contains("TEACHER")) return "TEACHER";
        if (a.roles.contains("COUNSELOR")) return "COUNSELOR";
        return "STUDENT";
    }

    /** A campus as the lists show it (RecommendSchoolBean, Campuse, SearchCampuse, CampusesMapBean), with the caller's distance. */
    Map<String, Object> campusBean(Store.Campus c, Req r) {
        return obj("campusCover", c.campusCover, "campusId", c.campusId, "campusName", c.campusName,
                "courseNum", coursesAt(c.campusId).size(), "courses", campusCourses(c.campusId),
                "distance", distance(r.qDouble("longitude"), r.qDouble("latitude"), c), "latitude", c.latitude,
                "longitude", c.longitude, "score", c.score, "tags", c.tags, "teacherNum", teachersAt(c.campusId));
    }

    /** A brand as the lists show it (RecommendBrandBean, AusleseBrand). */
    Map<String, Object> brandBean(Store.Brand b) {
        int campusNum = 0;
        for (Store.Campus c : s.data.campuses) if (c.brandId == b.brandId) campusNum++;
        return obj("brandId", b.brandId, "brandName", b.brandName, "brandIcon", b.brandIcon, "tags", b.tags, "campusNum", campusNum);
    }

    /** A course as the lists show it (RecommendSelectCourse, AllCourseBean, OnlineCourse, NewCourse, ...). */
    Map<String, Object> courseBean(Store.Course c, Double lng, Double lat) {
        Store.Campus campus = s.campusById(c.campusId);
        Store.Brand brand = campus == null ? null : s.brandById(campus.brandId);
        Store.Teacher t = s.teacherById(c.teacherId);
        Store.Account ta = t == null ? null : s.accountById(t.accountId);
        return obj("brandName", brand == null ? "" : brand.brandName, "brandIcon", brand == null ? "" : brand.brandIcon,
                "campusName", campus == null ? "" : campus.campusName, "categoryName", s.categoryName(c.categoryId),
                "courseCover", c.courseCover, "courseCreatorType", c.campusId == 0 ? "TEACHER" : "CAMPUS",
                "courseId", c.courseId, "courseName", c.courseName, "courseType", c.courseType,
                "distance", campus == null ? 0 : distance(lng, lat, campus), "maxCoursePrice", c.salePrice,
                "minOriginPrice", c.originalPrice, "minCoursePrice", c.salePrice, "originalPrice", c.originalPrice,
                "activityType", c.activityType, "salePrice", c.salePrice, "saleNum", c.saleNum, "score", c.score,
                "onlineCourseType", c.onlineCourseType, "teacherName", t == null ? "" : teacherName(t),
                "teacherAvatar", ta == null ? "" : ta.avatar, "teachers", t == null ? new ArrayList<>() : Collections.singletonList(teacherBean(t, null)),
                "startDate", c.startDayOffset == null ? null : seedTime(c.startDayOffset), "endDate", c.endDayOffset == null ? null : seedTime(c.endDayOffset));
    }

    /** A teacher as the lists show it (StarTeacher, Teacher, IndexTeacherBean); followStatus for {@code me}. */
    Map<String, Object> teacherBean(Store.Teacher t, Store.Account me) {
        Store.Account ta = s.accountById(t.accountId);
        List<String> cats = new ArrayList<>();
        for (Store.TeachingCategory tc : t.teachingCategories) cats.add(s.categoryName(tc.categoryId));
        return obj("followStatus", me != null && me.follows.contains(t.accountId),
                "signature", ta == null ? "" : ta.signature, "teacherAvatar", ta == null ? "" : ta.avatar,
                "avatar", ta == null ? "" : ta.avatar, "gender", ta == null ? "" : ta.gender, "age", ta == null ? 0 : age(ta.birthDate),
                "teacherId", t.teacherId, "teacherName", teacherName(t), "teachingAge", t.teachingAge,
                "jobCertificateStatus", t.certificateStatus, "accountId", t.accountId, "jobTitle", t.jobTitle,
                "teachingCategories", join(cats), "teachingCourseCategories", join(cats), "techerId", t.teacherId);
    }

    List<Store.Course> coursesAt(int campusId) {
        List<Store.Course> out = new ArrayList<>();
        for (Store.Course c : s.data.courses) if (c.campusId == campusId && campusId != 0 && !c.hideStatus) out.add(c);
        return out;
    }

    int teachersAt(int campusId) {
        int n = 0;
        for (Store.Teacher t : s.data.teachers) if (t.campusId == campusId) n++;
        return n;
    }

    /** Course / SearchCampuseCourse items of a campus. */
    List<Object> campusCourses(int campusId) {
        List<Object> out = new ArrayList<>();
        for (Store.Course c : coursesAt(campusId)) {
            out.add(obj("courseId", c.courseId, "courseName", c.courseName, "courseType", c.courseType,
                    "activityType", c.activityType, "minCoursePrice", (double) c.salePrice,
                    "minOriginPrice", (double) c.originalPrice, "originalPrice", (double) c.originalPrice,
                    "salePrice", (double) c.salePrice));
        }
        return out;
    }

    /** The second-level categories with their icons (CategoryBean). */
    List<Object> categoryIcons() {
        List<Object> out = new ArrayList<>();
        for (Store.Category c1 : s.data.categories) {
            for (Store.Category c2 : c1.children) {
                out.add(obj("categoryIcon", c2.categoryIcon, "categoryId", c2.categoryId, "categoryName", c2.categoryName));
            }
        }
        return out;
    }

    List<Object> banners(String position) {
        List<Object> out = new ArrayList<>();
        for (Store.Banner b : s.data.banners) {
            if (!position.equals(b.position)) continue;
            out.add(obj("bannerPicture", b.bannerPicture, "bannerType", b.bannerType, "linkUrl", b.linkUrl,
                    "bannerTypeId", b.bannerTypeId));
        }
        return out;
    }

    Map<String, Object> newsBean(Store.News n) {
        int comments = 0;
        for (Store.NewsComment c : s.data.newsComments) if (c.newsId == n.newsId) comments++;
        return obj("commentNum", comments, "createTime", seedTime(n.dayOffset), "newsCover", n.newsCover,
                "newsId", n.newsId, "newsType", n.newsType, "publisher", n.publisher, "readNum", n.readNum,
                "title", n.title, "topStatus", n.topStatus, "videoUrl", n.videoUrl, "itemType", 0);
    }

    /** Top comments newest first, each with its replies oldest first, as {@code me} sees them. */
    List<Object> commentTree(List<Store.Comment> all, Store.Account me) {
        List<Store.Comment> top = new ArrayList<>();
        for (Store.Comment c : all) if (c.replyTo == 0) top.add(c);
        top.sort(Comparator.comparingInt((Store.Comment c) -> -c.dayOffset).thenComparingInt(c -> -c.commentId));
        List<Object> out = new ArrayList<>();
        for (Store.Comment t : top) {
            List<Object> replies = new ArrayList<>();
            for (Store.Comment c : all) if (c.replyTo == t.commentId) replies.add(commentBean(c, all, me));
            Map<String, Object> m = commentBean(t, all, me);
            m.put("replies", replies);
            m.put("commentNum", replies.size());
            out.add(m);
        }
        return out;
    }

    Map<String, Object> commentBean(Store.Comment c, List<Store.Comment> all, Store.Account me) {
        Store.Account a = s.accountById(c.accountId);
        String at = "";
        for (Store.Comment x : all) if (x.commentId == c.lastReplyTo && s.accountById(x.accountId) != null) at = s.accountById(x.accountId).nickname;
        return obj("commentId", c.commentId, "accountId", c.accountId, "avatar", a == null ? "" : a.avatar,
                "nickname", a == null ? "" : a.nickname, "content", c.content, "createTime", BuyingEndpoints.time(c.createTime, c.dayOffset),
                "likeNum", c.likes.size(), "isLikedSelected", me != null && c.likes.contains(me.accountId),
                "selfStatus", me != null && c.accountId == me.accountId, "atAccount", at);
    }

    /** A moment (IndexFollowBean, FollowMomentDetail, IndexDynamicBean) with its latest two comments, as {@code me} sees it. */
    Map<String, Object> momentBean(Store.Moment m, Store.Account me) {
        Store.Account author = s.accountById(m.accountId);
        List<Store.Comment> comments = momentComments(m.momentId);
        List<Object> tree = commentTree(comments, me);
        int likes = 0;
        boolean liked = false;
        for (Store.MomentLike l : s.data.momentLikes) {
            if (l.momentId != m.momentId) continue;
            likes++;
            liked |= me != null && l.accountId == me.accountId;
        }
        return obj("accountId", m.accountId, "accountRole", author == null ? "STUDENT" : mainRole(author),
                "avatar", author == null ? "" : author.avatar, "commentNum", comments.size(), "content", m.content,
                "createTime", BuyingEndpoints.time(m.createTime, m.dayOffset), "comments", tree.subList(0, Math.min(2, tree.size())), "likeNum", likes,
                "likeStatus", liked, "outcomeStatus", m.outcomeStatus, "momentId", m.momentId, "momentUrls", m.momentUrls,
                "momentType", m.momentType, "nickname", author == null ? "" : author.nickname, "topics", m.topics);
    }

    List<Store.Comment> momentComments(int momentId) {
        List<Store.Comment> out = new ArrayList<>();
        for (Store.MomentComment c : s.data.momentComments) if (c.momentId == momentId) out.add(c);
        return out;
    }

    Store.Moment moment(int id) {
        for (Store.Moment m : s.data.moments) if (m.momentId == id) return m;
        return null;
    }

    /** Comments by others on the account's moments, and their replies to its comments (on news or moments), the newest first. */
    List<Store.Comment> repliesTo(Store.Account a) {
        List<Store.Comment> out = new ArrayList<>();
        for (Store.Comment c : allComments()) {
            if (c.accountId == a.accountId) continue;
            Store.Moment m = c instanceof Store.MomentComment ? moment(((Store.MomentComment) c).momentId) : null;
            Store.Comment answered = commentById(c.lastReplyTo);
            if ((m != null && m.accountId == a.accountId) || (answered != null && answered.accountId == a.accountId)) out.add(c);
        }
        out.sort(Comparator.comparing((Store.Comment c) -> BuyingEndpoints.time(c.createTime, c.dayOffset)).reversed());
        return out;
    }

    List<Store.Comment> allComments() {
        List<Store.Comment> all = new ArrayList<>(s.data.momentComments);
        all.addAll(s.data.newsComments);
        return all;
    }

    /** The comment (on news or a moment) with this id, or null. */
    Store.Comment commentById(int id) {
        for (Store.Comment c : allComments()) if (c.commentId == id && id != 0) return c;
        return null;
    }

    /** Likes that others gave the account's moments, the newest first. */
    List<Store.MomentLike> likesOf(Store.Account a) {
        List<Store.MomentLike> out = new ArrayList<>();
        for (Store.MomentLike l : s.data.momentLikes) {
            Store.Moment m = moment(l.momentId);
            if (m != null && m.accountId == a.accountId && l.accountId != a.accountId) out.add(l);
        }
        out.sort(Comparator.comparing((Store.MomentLike l) -> BuyingEndpoints.time(l.createTime, l.dayOffset)).reversed());
        return out;
    }

    /** The fields that TeachingSchedule / StudySchedule share. */
    Map<String, Object> lessonFields(Store.Schedule l) {
        Store.Course course = s.courseById(l.clazz.courseId);
        Store.Campus campus = course == null ? null : s.campusById(course.campusId);
        return obj("campusName", campus == null ? "" : campus.campusName, "chapter", l.chapter,
                "className", l.clazz.className, "classroomName", l.clazz.classroomName,
                "courseName", course == null ? "" : course.courseName, "endTime", l.endTime,
                "scheduleDate", l.date().format(DATE), "scheduleId", l.scheduleId,
                "scheduleType", l.clazz.scheduleType, "startTime", l.startTime);
    }

    /** LatestCourseSchedule of a lesson with the given students of its class. */
    Map<String, Object> latestSchedule(Store.Schedule l, List<Store.Student> students) {
        Map<String, Object> m = lessonFields(l);
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime first = null, last = null;
        for (Store.Schedule x : l.clazz.schedules) {
            if (first == null || x.start().isBefore(first)) first = x.start();
            if (last == null || x.end().isAfter(last)) last = x.end();
        }
        String classStatus = first != null && first.isAfter(now) ? "NOT_START" : last != null && last.isBefore(now) ? "FINISHED" : "STARTING";
        List<Object> who = new ArrayList<>();
        for (Store.Student st : students) who.add(studentBean(st, l));
        m.put("classId", l.clazz.classId);
        m.put("classStatus", classStatus);
        m.put("rollStatus", !l.rolls.isEmpty());
        m.put("allowLeaveStatus", l.clazz.allowLeave);
        m.put("students", who);
        return m;
    }

    /** Student (a learning number); with a lesson, its roll and leave state in that lesson. */
    Map<String, Object> studentBean(Store.Student st, Store.Schedule lesson) {
        return studentBean(st, lesson == null ? null : lesson.clazz, lesson);
    }

    /** Student (a learning number) in one class, or in all its classes when clazz is null. */
    Map<String, Object> studentBean(Store.Student st, Store.Clazz clazz, Store.Schedule lesson) {
        Store.Account owner = s.accountById(st.accountId);
        int total = 0, remain = 0, leaves = 0, arrive = 0, absent = 0, late = 0, leaveTimes = 0, rolled = 0;
        String className = "";
        LocalDateTime now = LocalDateTime.now();
        for (Store.Enrollment e : st.enrollments) {
            Store.Clazz c = s.classById(e.classId);
            if (c == null || (clazz != null && c != clazz)) continue;
            if (className.isEmpty()) className = c.className;
            total += e.totalCourseTimes;
            int done = 0;
            for (Store.Schedule l : c.schedules) {
                if (l.end().isBefore(now)) done++;
                String roll = l.rolls.get(String.valueOf(st.studentId));
                if (roll == null) continue;
                rolled++;
                if ("ARRIVE".equals(roll)) arrive++;
                else if ("BE_LATE".equals(roll)) { late++; arrive++; }
                else if ("LEAVE".equals(roll)) leaveTimes++;
                else if ("NOT_ARRIVE".equals(roll)) absent++;
            }
            remain += Math.max(0, e.totalCourseTimes - done);
            leaves += remainLeaves(st, c.classId);
        }
        String roll = lesson == null ? null : lesson.rolls.get(String.valueOf(st.studentId));
        return obj("avatar", st.avatar, "className", className, "enrollNum", st.enrollments.size(),
                "studentId", st.studentId, "realname", st.realname, "gender", st.gender, "age", age(st.birthDate),
                "transferStudentStatus", false, "rollStatus", roll == null ? "NORMAL" : roll,
                "imId", owner == null ? "" : owner.imId,
                "leaveStatus", lesson != null && onLeave(lesson.scheduleId, st.studentId),
                "remainLeaveTimes", leaves, "remainCourseTimes", remain, "totalCourseTimes", total, "isCheck", false,
                "latestSchedule", null, "arriveTimes", String.valueOf(arrive), "notArriveTimes", String.valueOf(absent),
                "leaveTimes", String.valueOf(leaveTimes), "beLateTimes", String.valueOf(late),
                "attendanceRate", rolled == 0 ? 0.0 : Math.round(arrive * 1000.0 / rolled) / 10.0, "isSelected", false);
    }

    List<Store.Student> enrolled(List<Store.Student> among, int classId) {
        List<Store.Student> out = new ArrayList<>();
        for (Store.Student st : among) for (Store.Enrollment e : st.enrollments) if (e.classId == classId) { out.add(st); break; }
        return out;
    }

    boolean onLeave(int scheduleId, int studentId) {
        for (Store.Leave l : s.data.leaves) if (l.scheduleId == scheduleId && l.studentId == studentId) return true;
        return false;
    }

    /** The leaves the learning number may still take in the class. */
    int remainLeaves(Store.Student st, int classId) {
        for (Store.Enrollment e : st.enrollments) if (e.classId == classId) return Math.max(0, e.leaveTimes - leavesIn(st.studentId, classId));
        return 0;
    }

    int leavesIn(int studentId, int classId) {
        int n = 0;
        for (Store.Leave l : s.data.leaves) {
            Store.Schedule x = s.scheduleById(l.scheduleId);
            if (l.studentId == studentId && x != null && x.clazz.classId == classId) n++;
        }
        return n;
    }

    /** Page {@code pageNo} (1-based, default 1) of the list, PAGE_SIZE items. */
    static <T> List<T> page(List<T> all, Req r) {
        Integer pageNo = r.qInt("pageNo");
        int p = pageNo == null || pageNo < 1 ? 1 : pageNo;
        int from = (p - 1) * PAGE_SIZE;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /** Metres between the caller's position and a campus; 0 when the caller sent no position. */
    static int distance(Double lng, Double lat, Store.Campus c) {
        if (lng == null || lat == null) return 0;
        double r = 6371000, p1 = Math.toRadians(lat), p2 = Math.toRadians(c.latitude);
        double dp = p2 - p1, dl = Math.toRadians(c.longitude - lng);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (int) Math.round(2 * r * Math.asin(Math.sqrt(h)));
    }

    static int age(String birthDate) {
        try {
            return Period.between(LocalDate.parse(birthDate), LocalDate.now()).getYears();
        } catch (DateTimeParseException | NullPointerException e) {
            return 0;
        }
    }

    static LocalDateTime seedDateTime(int dayOffset) {
        LocalDateTime t = LocalDateTime.of(Store.baseDate.plusDays(dayOffset), SEED_TIME);
        return dayOffset == 0 && t.isAfter(Store.started) ? Store.started : t;
    }

    static String seedTime(int dayOffset) {
        return seedDateTime(dayOffset).format(DATE_TIME);
    }

    static LocalDateTime parseTime(String text) {
        if (text == null) return null;
        try {
            return LocalDateTime.parse(text, DATE_TIME);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int num(String s) {
        String digits = s.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** The MD5 of the account's password (the seed's are plain, those set later come as MD5), or null when it has none. */
    static String passwordMd5(Store.Account a) {
        if (a.passwordMd5 != null) return a.passwordMd5;
        return a.password == null || a.password.isEmpty() ? null : md5(a.password);
    }

    /** The IM signature handed out with an account's IM id. */
    static String userSig(Store.Account a) {
        return "sig_" + md5(a.imId + ":" + a.accountId).substring(0, 16);
    }

    static StubServer.Raw png(java.awt.image.BufferedImage img) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new StubServer.Raw("image/png", out.toByteArray());
    }

    static String md5(String text) {
        return md5Hex(text.getBytes(StandardCharsets.UTF_8));
    }

    static String md5Hex(byte[] bytes) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(bytes);
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String join(List<String> parts) {
        StringBuilder b = new StringBuilder();
        for (String p : parts) {
            if (p == null || p.isEmpty()) continue;
            if (b.length() > 0) b.append(',');
            b.append(p);
        }
        return b.toString();
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
