/*
 * Stand-in backend for tests and the start command: endpoints of student browsing: home tabs, news, moments, search, schools, map, brand / campus / teacher / student homepages.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class BrowseEndpoints extends Endpoints {

    BrowseEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
        server.route("POST", "home/follow", this::follow);
        server.route("GET", "home/course", this::homeCourse);
        server.route("GET", "home/course/courses", r -> courseBeans(page(courses(r, r.q("dataType")), r), r));
        server.route("GET", "home/recommend/selectcourses", r -> courseBeans(page(courses(r, "SELECTED"), r), r));
        server.route("GET", "home/teacher", this::homeTeacher);
    }

    // =====================================================================================================
    // follow (a teacher or student account, a brand, a campus): each call toggles

    Object follow(Req r) {
        Store.Account me = account(r);
        String type = r.bodyString("accountType");
        Integer id = r.json().has("accountId") ? r.json().get("accountId").getAsInt() : null;
        List<Integer> list = me.follows;
        Integer target = null;
        if ("TEACHER".equals(type) && id != null && s.teacherById(id) != null) target = s.teacherById(id).accountId;
        else if ("STUDENT".equals(type) && id != null && s.accountById(id) != null) target = id;
        else if ("BRAND".equals(type) && id != null && s.brandById(id) != null) { target = id; list = me.followedBrands; }
        else if ("CAMPUS".equals(type) && id != null && s.campusById(id) != null) { target = id; list = me.followedCampuses; }
        if (target == null) throw new ApiError(BAD_PARAM, "关注的对象不存在");
        if (list == me.follows && target == me.accountId) throw new ApiError(BAD_PARAM, "不能关注自己");
        if (!list.remove(target)) list.add(target);
        return StubServer.NO_DATA;
    }

    // =====================================================================================================
    // course tab and course lists

    Object homeCourse(Req r) {
        Map<String, String> act = s.data.config.activity;
        List<Store.Course> newest = courses(r, "NEW");
        return obj("banners", banners("COURSE"), "categories", categoryIcons(),
                "onlineCourses", courseBeans(courses(r, "ONLINE"), r),
                "preferenceCourses", courseBeans(courses(r, "PREFERENCE"), r),
                "newCourses", courseBeans(newest.subList(0, Math.min(4, newest.size())), r),
                "groupBuyingCourses", courseBeans(courses(r, "GROUP_BUYING"), r),
                "activityConfig", obj("groupBuyingActivityPicture", act.get("groupBuyingActivityPicture"),
                        "limitedTimeActivityPicture", act.get("limitedTimeActivityPicture"),
                        "bargainActivityPicture", act.get("bargainActivityPicture")));
    }

    /**
     * Courses on sale of one kind (dataType: ONLINE, NEW, PREFERENCE, SELECTED, RECOMMEND or null for all, else an
     * activityType such as GROUP_BUYING / LIMITED_TIME / BARGAIN), filtered by categoryId, keyword and nearby, in
     * the request's orderBy.
     */
    List<Store.Course> courses(Req r, String dataType) {
        Double lng = r.qDouble("longitude"), lat = r.qDouble("latitude");
        Integer categoryId = r.qInt("categoryId"), radius = radius(r.q("nearby"));
        String keyword = r.q("keyword");
        List<Store.Course> out = new ArrayList<>();
        for (Store.Course c : s.data.courses) {
            if (c.hideStatus || !c.saleStatus || !ofKind(c, dataType)) continue;
            if (categoryId != null && categoryId != 0 && !s.inCategory(c.categoryId, categoryId)) continue;
            if (keyword != null && !c.courseName.contains(keyword) && !s.categoryName(c.categoryId).contains(keyword)) continue;
            Store.Campus campus = s.campusById(c.campusId);
            if (radius != null && lng != null && lat != null && (campus == null || distance(lng, lat, campus) > radius)) continue;
            out.add(c);
        }
        String orderBy = r.q("orderBy");
        Comparator<Store.Course> order;
        if ("NEAREST".equals(orderBy)) {
            order = Comparator.comparingInt(c -> s.campusById(c.campusId) == null ? Integer.MAX_VALUE : distance(lng, lat, s.campusById(c.campusId)));
        } else if ("PRAISE_FIRST".equals(orderBy)) order = Comparator.comparingDouble(c -> -c.score);
        else if ("SALE_NUM".equals(orderBy)) order = Comparator.comparingInt(c -> -c.saleNum);
        else if ("PRICE_LOW_TO_HIGH".equals(orderBy)) order = Comparator.comparingInt(c -> c.salePrice);
        else if ("RPICE_HIGH_TO_LOW".equals(orderBy)) order = Comparator.comparingInt(c -> -c.salePrice);
        else if ("NEW".equals(dataType)) order = Comparator.comparingInt(c -> -c.courseId);
        else order = Comparator.comparing((Store.Course c) -> !c.selected).thenComparingInt(c -> -c.saleNum);
        out.sort(order);
        return out;
    }

    static boolean ofKind(Store.Course c, String dataType) {
        if (dataType == null || "RECOMMEND".equals(dataType) || "NEW".equals(dataType)) return true;
        if ("ONLINE".equals(dataType)) return "ONLINE".equals(c.courseType);
        if ("SELECTED".equals(dataType)) return c.selected;
        if ("PREFERENCE".equals(dataType)) return c.salePrice < c.originalPrice && c.activityType.isEmpty();
        return dataType.equals(c.activityType);
    }

    List<Object> courseBeans(List<Store.Course> courses, Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Course c : courses) out.add(courseBean(c, r.qDouble("longitude"), r.qDouble("latitude")));
        return out;
    }

    // =====================================================================================================
    // teacher tab

    Object homeTeacher(Req r) {
        Store.Account me = optionalAccount(r);
        Integer categoryId = r.qInt("categoryId");
        List<Store.Teacher> all = new ArrayList<>();
        for (Store.Teacher t : s.data.teachers) {
            boolean teaches = categoryId == null || categoryId == 0;
            for (Store.TeachingCategory tc : t.teachingCategories) teaches |= s.inCategory(tc.categoryId, categoryId == null ? 0 : categoryId);
            if (teaches) all.add(t);
        }
        all.sort(Comparator.comparing((Store.Teacher t) -> !t.star).thenComparingInt(t -> -t.teachingAge));
        List<Object> stars = new ArrayList<>(), teachers = new ArrayList<>();
        for (Store.Teacher t : all) if (t.star) stars.add(teacherBean(t, me));
        for (Store.Teacher t : page(all, r)) teachers.add(teacherBean(t, me));
        return obj("starTeachers", stars, "teachers", teachers);
    }
}
