/*
 * Stand-in backend for tests and the start command: endpoints of student browsing: home tabs, news, moments, search, schools, map, brand / campus / teacher / student homepages.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Route handlers for the student-facing browse screens. Each handler reads its query, path or JSON
 * body from a Req, then reads or changes the in-memory lists under s.data. It returns maps built
 * with obj(...), lists of such maps, or StubServer.NO_DATA. A bad request fails with an ApiError
 * that carries BAD_PARAM and a user-facing message.
 */
class BrowseEndpoints extends Endpoints {

    BrowseEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
        server.route("POST", "home/follow", this::follow);
        server.route("GET", "home/course", this::homeCourse);
        // The dataType query passes straight into courses(), so a missing dataType lists every
        // kind. Paging is applied after filtering and sorting.
        server.route("GET", "home/course/courses", r -> courseBeans(page(courses(r, r.q("dataType")), r), r));
        server.route("GET", "home/recommend/selectcourses", r -> courseBeans(page(courses(r, "SELECTED"), r), r));
        server.route("GET", "home/teacher", this::homeTeacher);
        // follow feed and moments
        server.route("POST", "home/accounts/follow", this::followAccounts);
        // The moment must exist or moment(r) throws. The viewer is optional, so an anonymous
        // request still gets the detail, with the per-viewer flags computed for no account.
        server.route("GET", "home/moments/{momentId}", r -> {
            Store.Moment m = moment(r);
            return obj("momentDetail", momentBean(m, optionalAccount(r)), "comments", page(commentTree(momentComments(m.momentId), optionalAccount(r)), r));
        });
        server.route("DELETE", "home/moments/{momentId}", this::deleteMoment);
        server.route("POST", "home/moments/{momentId}/like", this::likeMoment);
        server.route("POST", "home/moments/{momentId}/comment", r -> {
            // The new comment only gets its momentId here; addComment fills in the id, author,
            // text, time and reply links. The siblings list limits a reply to comments of the same
            // moment.
            Store.MomentComment c = new Store.MomentComment();
            c.momentId = moment(r).momentId;
            return addComment(c, s.data.momentComments, momentComments(c.momentId), r);
        });
        server.route("DELETE", "home/moments/{momentId}/comments/{commentId}",
                r -> deleteComment(s.data.momentComments, momentComments(moment(r).momentId), r));
        server.route("GET", "home/homepage/moments", this::homepageMoments);
        server.route("GET", "account/moments", this::publishMoment);
        // search and the campus map
        server.route("GET", "home/search/hotwords", r -> {
            List<Object> out = new ArrayList<>();
            for (String w : s.data.config.hotWords) out.add(obj("searchWord", w, "keyword", w));
            return out;
        });
        server.route("GET", "home/search", this::search);
        server.route("GET", "common/campuses/map", this::campusesMap);
        // homepages
        server.route("GET", "home/homepage/account", this::studentHomepage);
        server.route("GET", "home/homepage/teacher", this::teacherHomepage);
        server.route("GET", "home/homepage/campuses/{campusId}", this::campusHomepage);
        server.route("GET", "home/recommend/selectbrands", this::selectedBrands);
        server.route("GET", "campus/home/auslesebrands", this::selectedBrands);
        server.route("GET", "home/homepage/brands/{brandId}", this::brandHomepage);
        server.route("GET", "home/homepage/brands/{brandId}/campuses", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Campus c : page(campusesOf(brand(r).brandId), r)) out.add(campusBean(c, r));
            return out;
        });
        server.route("GET", "home/homepage/courses", r -> courseBeans(page(coursesOf(r.q("visitRole"), visitId(r)), r), r));
        server.route("GET", "home/homepage/teachers", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Teacher t : page(teachersOf(r.q("visitRole"), visitId(r)), r)) out.add(teacherBean(t, optionalAccount(r)));
            return out;
        });
        // news
        server.route("GET", "home/news", r -> newsBeans(page(newsOf(null, 0, Comparator.comparing((Store.News n) -> !n.topStatus)), r)));
        // Negating readNum gives the most-read news first.
        server.route("GET", "home/recommend/recommendnews", r -> newsBeans(page(newsOf(null, 0, Comparator.comparingInt(n -> -n.readNum)), r)));
        // A missing visitId reaches newsOf as null, which treats it as 0.
        server.route("GET", "home/homepage/news", r -> newsBeans(page(newsOf(r.q("visitRole"), r.qInt("visitId"), null), r)));
        server.route("GET", "home/news/{newsId}", this::newsDetail);
        // Each call toggles the caller's like. A second call removes it again.
        server.route("POST", "home/news/{newsId}/like", r -> toggle(news(r).likes, account(r)));
        server.route("POST", "home/news/{newsId}/collect", r -> toggle(news(r).collects, account(r)));
        server.route("POST", "home/news/{newsId}/comment", r -> {
            Store.NewsComment c = new Store.NewsComment();
            c.newsId = news(r).newsId;
            return addComment(c, s.data.newsComments, newsComments(c.newsId), r);
        });
        server.route("POST", "home/news/{newsId}/comments/{commentId}/like",
                r -> toggle(comment(newsComments(news(r).newsId), r).likes, account(r)));
        server.route("DELETE", "home/news/{newsId}/comments/{commentId}",
                r -> deleteComment(s.data.newsComments, newsComments(news(r).newsId), r));
    }

    // =====================================================================================================
    // follow (a teacher or student account, a brand, a campus): each call toggles

    Object follow(Req r) {
        Store.Account me = account(r);
        String type = r.bodyString("accountType");
        // A missing accountId leaves id null, which makes every branch below fail and ends in the
        // 关注的对象不存在 error.
        Integer id = r.json().has("accountId") ? r.json().get("accountId").getAsInt() : null;
        List<Integer> list = me.follows;
        Integer target = null;
        // For TEACHER the id may be a teacherId or an account id, and teacherId is tried first.
        // The follow is always stored as the teacher's account id. For example, teacher 5 with
        // accountId 12 stores 12.
        if ("TEACHER".equals(type) && id != null && (s.teacherById(id) != null || s.teacherOfAccount(id) != null)) {
            target = s.teacherById(id) != null ? s.teacherById(id).accountId : id;
        }
        else if ("STUDENT".equals(type) && id != null && s.accountById(id) != null) target = id;
        else if ("BRAND".equals(type) && id != null && s.brandById(id) != null) { target = id; list = me.followedBrands; }
        else if ("CAMPUS".equals(type) && id != null && s.campusById(id) != null) { target = id; list = me.followedCampuses; }
        if (target == null) throw new ApiError(BAD_PARAM, "关注的对象不存在");
        // Only account follows are checked for self-follow, and only after the target was resolved
        // to an account id.
        if (list == me.follows && target == me.accountId) throw new ApiError(BAD_PARAM, "不能关注自己");
        // target is an Integer, so remove(Object) runs and removes the value rather than an index.
        // When it was absent it is added, so repeated calls toggle the follow.
        if (!list.remove(target)) list.add(target);
        return StubServer.NO_DATA;
    }

    // =====================================================================================================
    // course tab and course lists

    Object homeCourse(Req r) {
        // Keys missing from the activity config come out as null pictures.
        Map<String, String> act = s.data.config.activity;
        // The home tab reuses the request's own filters, so a categoryId, keyword or nearby in the
        // query narrows every section here too.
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
        // Any of these may be null when the query omits it. radius() turns the nearby value into
        // the radius used below.
        Double lng = r.qDouble("longitude"), lat = r.qDouble("latitude");
        Integer categoryId = r.qInt("categoryId"), radius = radius(r.q("nearby"));
        String keyword = r.q("keyword");
        List<Store.Course> out = new ArrayList<>();
        for (Store.Course c : s.data.courses) {
            // Hidden or unsold courses never appear, whatever the kind.
            if (c.hideStatus || !c.saleStatus || !ofKind(c, dataType)) continue;
            // A categoryId of 0 acts like no filter. Otherwise s.inCategory decides whether the
            // course's category belongs to the requested one.
            if (categoryId != null && categoryId != 0 && !s.inCategory(c.categoryId, categoryId)) continue;
            // The keyword is a plain substring test on the course name or the category name.
            if (keyword != null && !c.courseName.contains(keyword) && !s.categoryName(c.categoryId).contains(keyword)) continue;
            Store.Campus campus = s.campusById(c.campusId);
            // The distance filter only applies when a radius and both coordinates are given. A
            // course whose campus is missing is then dropped.
            if (radius != null && lng != null && lat != null && (campus == null || distance(lng, lat, campus) > radius)) continue;
            out.add(c);
        }
        String orderBy = r.q("orderBy");
        Comparator<Store.Course> order;
        if ("NEAREST".equals(orderBy)) {
            // Courses without a campus get Integer.MAX_VALUE and so sort last.
            order = Comparator.comparingInt(c -> s.campusById(c.campusId) == null ? Integer.MAX_VALUE : distance(lng, lat, s.campusById(c.campusId)));
        } else if ("PRAISE_FIRST".equals(orderBy)) order = Comparator.comparingDouble(c -> -c.score);
        else if ("SALE_NUM".equals(orderBy)) order = Comparator.comparingInt(c -> -c.saleNum);
        else if ("PRICE_LOW_TO_HIGH".equals(orderBy)) order = Comparator.comparingInt(c -> c.salePrice);
        else if ("RPICE_HIGH_TO_LOW".equals(orderBy)) order = Comparator.comparingInt(c -> -c.salePrice);
        else if ("NEW".equals(dataType)) order = Comparator.comparingInt(c -> -c.courseId);
        else order = Comparator.comparing((Store.Course c) -> !c.selected).thenComparingInt(c -> -c.saleNum);
        // Sorting happens after filtering and before any paging by the caller, so pages slice the
        // sorted list.
        out.sort(order);
        return out;
    }

    static boolean ofKind(Store.Course c, String dataType) {
        // RECOMMEND and NEW filter nothing here; NEW only changes the default order in courses().
        if (dataType == null || "RECOMMEND".equals(dataType) || "NEW".equals(dataType)) return true;
        if ("ONLINE".equals(dataType)) return "ONLINE".equals(c.courseType);
        if ("SELECTED".equals(dataType)) return c.selected;
        // For example, salePrice 80 with originalPrice 100 and an empty activityType counts as
        // PREFERENCE. The same price cut under GROUP_BUYING does not.
        if ("PREFERENCE".equals(dataType)) return c.salePrice < c.originalPrice && c.activityType.isEmpty();
        // Any other dataType must equal the course's activityType exactly.
        return dataType.equals(c.activityType);
    }

    List<Object> courseBeans(List<Store.Course> courses, Req r) {
        List<Object> out = new ArrayList<>();
        // Each bean gets the request's coordinates so courseBean can work out the distance from
        // the caller.
        for (Store.Course c : courses) out.add(courseBean(c, r.qDouble("longitude"), r.qDouble("latitude")));
        return out;
    }

    // =====================================================================================================
    // follow feed and moments

    Object followAccounts(Req r) {
        // Unlike follow(), this only ever adds and never toggles.
        Store.Account me = account(r);
        List<Integer> ids = new ArrayList<>();
        if (r.json().has("accountIds")) for (com.google.gson.JsonElement e : r.json().getAsJsonArray("accountIds")) ids.add(e.getAsInt());
        if (ids.isEmpty()) throw new ApiError(BAD_PARAM, "请选择要关注的账号");
        // Unknown ids, the caller's own id and already-followed ids are skipped. Because follows
        // grows inside the loop, an id repeated in the request is added once.
        for (Integer id : ids) if (s.accountById(id) != null && id != me.accountId && !me.follows.contains(id)) me.follows.add(id);
        return StubServer.NO_DATA;
    }

    Store.Moment moment(Req r) {
        // moment(int) returns null for an unknown id, and this wrapper turns that into an error.
        Store.Moment m = moment(r.pathInt("momentId"));
        if (m == null) throw new ApiError(BAD_PARAM, "动态不存在");
        return m;
    }

    Object likeMoment(Req r) {
        Store.Account me = account(r);
        Store.Moment m = moment(r);
        // removeIf returns true when a like existed. That removal is the unlike, and nothing more
        // happens.
        if (s.data.momentLikes.removeIf(l -> l.momentId == m.momentId && l.accountId == me.accountId)) return StubServer.NO_DATA;
        Store.MomentLike like = new Store.MomentLike();
        like.momentId = m.momentId;
        like.accountId = me.accountId;
        like.createTime = LocalDateTime.now().format(DATE_TIME);
        s.data.momentLikes.add(like);
        return StubServer.NO_DATA;
    }

    Object deleteMoment(Req r) {
        Store.Account me = account(r);
        Store.Moment m = moment(r);
        // Only the author may delete. Anyone else gets BAD_PARAM.
        if (m.accountId != me.accountId) throw new ApiError(BAD_PARAM, "只能删除自己的动态");
        s.data.moments.remove(m);
        // Comments and likes of the moment go with it, so counts and lists built later find no
        // leftovers of it.
        s.data.momentComments.removeIf(c -> c.momentId == m.momentId);
        s.data.momentLikes.removeIf(l -> l.momentId == m.momentId);
        return StubServer.NO_DATA;
    }

    /** Moments of a student (visitId: account), a teacher, or the teachers of a campus or a brand, newest first. */
    Object homepageMoments(Req r) {
        String role = r.q("visitRole");
        // A missing visitId becomes 0.
        int id = r.qInt("visitId") == null ? 0 : r.qInt("visitId");
        List<Integer> authors = new ArrayList<>();
        // For STUDENT the visitId is the account id itself. No teacher branch below matches that
        // role.
        if ("STUDENT".equals(role)) authors.add(id);
        for (Store.Teacher t : s.data.teachers) {
            Store.Campus c = s.campusById(t.campusId);
            // && binds tighter than ||, so each role pairs with its own test. TEACHER matches the
            // teacherId or the teacher's account id, and CAMPUS and BRAND collect the accounts of
            // all teachers there.
            if ("TEACHER".equals(role) && (t.teacherId == id || t.accountId == id) || "CAMPUS".equals(role) && t.campusId == id
                    || "BRAND".equals(role) && c != null && c.brandId == id) authors.add(t.accountId);
        }
        List<Store.Moment> moments = new ArrayList<>();
        for (Store.Moment m : s.data.moments) if (authors.contains(m.accountId)) moments.add(m);
        // Higher dayOffset comes first, then higher momentId.
        moments.sort(Comparator.comparingInt((Store.Moment m) -> -m.dayOffset).thenComparingInt(m -> -m.momentId));
        List<Object> out = new ArrayList<>();
        // Paging happens after the sort.
        for (Store.Moment m : page(moments, r)) out.add(momentBean(m, optionalAccount(r)));
        return out;
    }

    /** Publishes a moment (a GET with the moment in its query, as the app sends it). */
    Object publishMoment(Req r) {
        Store.Account me = account(r);
        // Content is trimmed, so a moment of only spaces with no momentUrls is rejected. Pictures
        // alone are enough.
        String content = r.q("content") == null ? "" : r.q("content").trim(), urls = r.q("momentUrls") == null ? "" : r.q("momentUrls");
        if (content.isEmpty() && urls.isEmpty()) throw new ApiError(BAD_PARAM, "请输入动态内容");
        Store.Moment m = new Store.Moment();
        // s.newId() supplies the id.
        m.momentId = s.newId();
        m.accountId = me.accountId;
        m.content = content;
        m.momentUrls = urls;
        m.momentType = r.q("momentType") == null ? "" : r.q("momentType");
        // A missing or non-"true" outcomeStatus parses as false.
        m.outcomeStatus = Boolean.parseBoolean(r.q("outcomeStatus"));
        m.createTime = LocalDateTime.now().format(DATE_TIME);
        s.data.moments.add(m);
        return StubServer.NO_DATA;
    }

    // =====================================================================================================
    // search and the campus map

    /** Campuses whose name or tags hold the word, or that offer a course that does. */
    List<Store.Campus> campusesMatching(String word, Req r) {
        List<Store.Campus> out = new ArrayList<>();
        for (Store.Campus c : s.data.campuses) {
            // A campus matches on its name as a substring, or on its tags holding the word.
            boolean match = c.campusName.contains(word) || c.tags.contains(word);
            // The course loop keeps running after a match because |= does not short-circuit. A
            // campus with any matching course name or course category name is included.
            for (Store.Course course : coursesAt(c.campusId)) match |= course.courseName.contains(word) || s.categoryName(course.categoryId).contains(word);
            if (match) out.add(c);
        }
        return out;
    }

    /** Results of every kind (searchType null) or of one kind: CAMPUS, BRAND, COURSE, NEWS, TEACHER, STUDENT. */
    Object search(Req r) {
        Store.Account me = optionalAccount(r);
        String word = r.q("keyword"), type = r.q("searchType");
        // Only a missing keyword is rejected.
        if (word == null) throw new ApiError(BAD_PARAM, "请输入搜索内容");
        List<Object> campuses = new ArrayList<>(), brands = new ArrayList<>(), courses = new ArrayList<>(), news = new ArrayList<>(),
                teachers = new ArrayList<>(), students = new ArrayList<>();
        // Each kind is paged on its own with the same page parameters, so page 2 means page 2 of
        // every kind.
        if (type == null || "CAMPUS".equals(type)) for (Store.Campus c : page(campusesMatching(word, r), r)) campuses.add(campusBean(c, r));
        if (type == null || "BRAND".equals(type)) {
            List<Store.Brand> found = new ArrayList<>();
            for (Store.Brand x : s.data.brands) if (x.brandName.contains(word) || x.tags.contains(word)) found.add(x);
            for (Store.Brand x : page(found, r)) brands.add(brandBean(x));
        }
        // courses() reads the keyword from the query itself, which is the same word. With dataType
        // null every kind of course on sale is searched.
        if (type == null || "COURSE".equals(type)) courses = courseBeans(page(courses(r, null), r), r);
        if (type == null || "NEWS".equals(type)) {
            List<Store.News> found = new ArrayList<>();
            // newsOf(null, 0, null) yields all news newest first. A news item matches on its title
            // or its publisher.
            for (Store.News n : newsOf(null, 0, null)) if (n.title.contains(word) || n.publisher.contains(word)) found.add(n);
            news = newsBeans(page(found, r));
        }
        if (type == null || "TEACHER".equals(type)) {
            List<Store.Teacher> found = new ArrayList<>();
            // A teacher matches on the name, or on the printed form of the teachingCategories
            // value that teacherBean builds.
            for (Store.Teacher t : s.data.teachers) if (teacherName(t).contains(word) || teacherBean(t, me).get("teachingCategories").toString().contains(word)) found.add(t);
            for (Store.Teacher t : page(found, r)) teachers.add(teacherBean(t, me));
        }
        if (type == null || "STUDENT".equals(type)) {
            List<Store.Account> found = new ArrayList<>();
            for (Store.Account a : s.data.accounts) if (a.nickname.contains(word)) found.add(a);
            for (Store.Account a : page(found, r)) {
                // An anonymous caller sees followStatus false for every student.
                students.add(obj("accountId", a.accountId, "avatar", a.avatar, "followStatus", me != null && me.follows.contains(a.accountId),
                        "gender", a.gender, "nickname", a.nickname, "signature", a.signature));
            }
        }
        // Kinds that were not requested come back as empty lists rather than missing keys.
        return obj("campuses", campuses, "brands", brands, "courses", courses, "news", news, "teachers", teachers, "students", students);
    }

    /** Campuses around the point (radiusMultiply km), or those matching the keyword. */
    Object campusesMap(Req r) {
        String word = r.q("keyword");
        Double lng = r.qDouble("longitude"), lat = r.qDouble("latitude");
        Integer times = r.qInt("radiusMultiply");
        List<Object> out = new ArrayList<>();
        // With a keyword the list is the keyword matches and the location is ignored. Without one
        // it is every campus.
        for (Store.Campus c : word != null ? campusesMatching(word, r) : s.data.campuses) {
            // The radius is radiusMultiply × 1000, or 6000 when absent. For example, 3 keeps
            // campuses within 3000 of the point. Without both coordinates no campus is filtered
            // out.
            if (word == null && lng != null && lat != null && distance(lng, lat, c) > (times == null ? 6 : times) * 1000) continue;
            out.add(campusBean(c, r));
        }
        return out;
    }

    // =====================================================================================================
    // homepages

    static final String HOMEPAGE_HIDDEN = "100138";

    /** The account's homepage, unless it hides it from others (100138). */
    Store.Account visited(Store.Account a, Store.Account me) {
        // A null account, such as an unknown or missing id, fails as 用户不存在.
        if (a == null) throw new ApiError(BAD_PARAM, "用户不存在");
        // The owner can still view their own hidden page. Others get the HOMEPAGE_HIDDEN code
        // instead of BAD_PARAM, so the app can tell this case apart.
        if (a.homepageHidden && (me == null || me.accountId != a.accountId)) throw new ApiError(HOMEPAGE_HIDDEN, "用户不向外展示主页");
        return a;
    }

    static String followState(Store.Account me, Store.Account a) {
        boolean mine = me != null && me.follows.contains(a.accountId), theirs = me != null && a.follows.contains(me.accountId);
        return mine && theirs ? "MUTUAL_FOLLOWING" : mine ? "FOLLOWING" : theirs ? "FOLLOWER" : "MUTUAL_NOT_FOLLOWING";
    }

    List<Object> latestMoments(int accountId, Store.Account me) {
        List<Store.Moment> moments = new ArrayList<>();
        for (Store.Moment m : s.data.moments) if (m.accountId == accountId) moments.add(m);
        moments.sort(Comparator.comparingInt((Store.Moment m) -> -m.dayOffset).thenComparingInt(m -> -m.momentId));
        List<Object> out = new ArrayList<>();
        // At most three moments, after the same newest-first sort as the moment lists.
        for (Store.Moment m : moments.subList(0, Math.min(3, moments.size()))) out.add(momentBean(m, me));
        return out;
    }

    /** Courses of a student (bought or enrolled), a teacher, a campus or a brand. */
    List<Store.Course> coursesOf(String role, int id) {
        List<Store.Course> out = new ArrayList<>();
        for (Store.Course c : s.data.courses) {
            Store.Campus campus = s.campusById(c.campusId);
            Store.Teacher t = s.teacherById(c.teacherId);
            // TEACHER accepts a teacherId or a teacher's account id. CAMPUS matches the course's
            // campus, and BRAND matches the brand of that campus.
            boolean of = "TEACHER".equals(role) && t != null && (t.teacherId == id || t.accountId == id)
                    || "CAMPUS".equals(role) && c.campusId == id || "BRAND".equals(role) && campus != null && campus.brandId == id;
            // For STUDENT, a FINISHED order of the course by that account counts. Orders in any
            // other status do not.
            for (Store.Order o : s.data.orders) of |= "STUDENT".equals(role) && o.accountId == id && o.courseId == c.courseId && "FINISHED".equals(o.status);
            // Other roles pass 0 here. A student otherwise counts a course when any of their
            // enrollments is in a class of it.
            for (Store.Student st : s.studentsOfAccount("STUDENT".equals(role) ? id : 0)) {
                for (Store.Enrollment e : st.enrollments) of |= s.classById(e.classId) != null && s.classById(e.classId).courseId == c.courseId;
            }
            // Hidden courses are left out, but unlike courses() a course that is no longer on sale
            // still shows.
            if (of && !c.hideStatus) out.add(c);
        }
        return out;
    }

    static int visitId(Req r) {
        // A missing visitId becomes 0.
        return r.qInt("visitId") == null ? 0 : r.qInt("visitId");
    }

    Object selectedBrands(Req r) {
        List<Store.Brand> brands = new ArrayList<>();
        for (Store.Brand b : s.data.brands) if (b.selected) brands.add(b);
        // Brands with more campuses come first, and ties go by lower brandId.
        brands.sort(Comparator.comparingInt((Store.Brand b) -> -campusesOf(b.brandId).size()).thenComparingInt(b -> b.brandId));
        List<Object> out = new ArrayList<>();
        for (Store.Brand b : page(brands, r)) out.add(brandBean(b));
        return out;
    }

    Store.Brand brand(Req r) {
        Store.Brand b = s.brandById(r.pathInt("brandId"));
        if (b == null) throw new ApiError(BAD_PARAM, "品牌不存在");
        return b;
    }

    List<Store.Campus> campusesOf(int brandId) {
        List<Store.Campus> out = new ArrayList<>();
        for (Store.Campus c : s.data.campuses) if (c.brandId == brandId) out.add(c);
        return out;
    }

    /** Teachers of a campus or of a brand's campuses. */
    List<Store.Teacher> teachersOf(String role, int id) {
        List<Store.Teacher> out = new ArrayList<>();
        for (Store.Teacher t : s.data.teachers) {
            Store.Campus c = s.campusById(t.campusId);
            if ("CAMPUS".equals(role) && t.campusId == id || "BRAND".equals(role) && c != null && c.brandId == id) out.add(t);
        }
        return out;
    }

    /** Moments of the teachers of a campus or a brand, newest first. */
    List<Object> momentsOf(String role, int id, Store.Account me) {
        List<Store.Moment> moments = new ArrayList<>();
        // Moments of every teacher of the campus or brand are gathered, then sorted and cut to
        // three like latestMoments.
        for (Store.Teacher t : teachersOf(role, id)) for (Store.Moment m : s.data.moments) if (m.accountId == t.accountId) moments.add(m);
        moments.sort(Comparator.comparingInt((Store.Moment m) -> -m.dayOffset).thenComparingInt(m -> -m.momentId));
        List<Object> out = new ArrayList<>();
        for (Store.Moment m : moments.subList(0, Math.min(3, moments.size()))) out.add(momentBean(m, me));
        return out;
    }

    static <T> List<T> first(List<T> all) {
        // subList returns a view of at most the first three items.
        return all.subList(0, Math.min(3, all.size()));
    }

    Object brandHomepage(Req r) {
        Store.Account me = optionalAccount(r);
        Store.Brand b = brand(r);
        List<Store.Campus> campuses = campusesOf(b.brandId);
        int fans = 0, liked = 0;
        // Fans are the accounts whose followedBrands holds this brand.
        for (Store.Account a : s.data.accounts) if (a.followedBrands.contains(b.brandId)) fans++;
        List<Integer> teachers = new ArrayList<>();
        for (Store.Teacher t : teachersOf("BRAND", b.brandId)) teachers.add(t.accountId);
        // Counts likes on moments written by the brand's teachers. A like whose moment no longer
        // exists is skipped.
        for (Store.MomentLike l : s.data.momentLikes) if (moment(l.momentId) != null && teachers.contains(moment(l.momentId).accountId)) liked++;
        Store.Campus nearest = null;
        Double lng = r.qDouble("longitude"), lat = r.qDouble("latitude");
        // The nearest campus to the caller's point supplies the brand's distance and position. A
        // brand with no campus reports 0 for all three.
        for (Store.Campus c : campuses) if (nearest == null || distance(lng, lat, c) < distance(lng, lat, nearest)) nearest = c;
        Map<String, Object> detail = brandBean(b);
        // The cover is the first ';'-separated slideshow entry. The address fields are always
        // empty strings.
        detail.putAll(obj("beingLikedNum", liked, "brandCover", b.slideshow.split(";")[0], "contactAccountImId", b.contactImId,
                "contactPhone", b.hotline, "hotline", b.hotline, "introduction", b.introduction, "slideshow", b.slideshow,
                "fansNum", fans, "followStatus", me != null && me.followedBrands.contains(b.brandId), "teacherNum", teachers.size(),
                "distance", nearest == null ? 0 : distance(lng, lat, nearest), "latitude", nearest == null ? 0 : nearest.latitude,
                "longitude", nearest == null ? 0 : nearest.longitude, "province", "", "city", "", "district", "", "detailAddress", ""));
        List<Object> campusOut = new ArrayList<>(), stars = new ArrayList<>();
        for (Store.Campus c : first(campuses)) campusOut.add(campusBean(c, r));
        // Star teachers are all the brand's teachers, not cut to three.
        for (Store.Teacher t : teachersOf("BRAND", b.brandId)) stars.add(teacherBean(t, me));
        return obj("brandDetail", detail, "campuses", campusOut, "moments", momentsOf("BRAND", b.brandId, me),
                "news", newsBeans(first(newsOf("BRAND", b.brandId, null))), "recommendCourses", courseBeans(first(coursesOf("BRAND", b.brandId)), r),
                "starTeachers", stars);
    }

    Object campusHomepage(Req r) {
        Store.Account me = optionalAccount(r);
        Store.Campus c = s.campusById(r.pathInt("campusId"));
        if (c == null) throw new ApiError(BAD_PARAM, "校区不存在");
        Store.Brand brand = s.brandById(c.brandId);
        int fans = 0, liked = 0;
        // Fans are the accounts whose followedCampuses holds this campus.
        for (Store.Account a : s.data.accounts) if (a.followedCampuses.contains(c.campusId)) fans++;
        List<Integer> teachers = new ArrayList<>();
        for (Store.Teacher t : teachersOf("CAMPUS", c.campusId)) teachers.add(t.accountId);
        for (Store.MomentLike l : s.data.momentLikes) if (moment(l.momentId) != null && teachers.contains(moment(l.momentId).accountId)) liked++;
        int students = 0;
        for (Store.Student st : s.data.students) {
            boolean here = false;
            // A student counts once if any enrollment is in a class whose course is offered at
            // this campus, however many such enrollments exist.
            for (Store.Enrollment e : st.enrollments) here |= s.classById(e.classId) != null && coursesAt(c.campusId).contains(s.courseById(s.classById(e.classId).courseId));
            if (here) students++;
        }
        Map<String, Object> detail = campusBean(c, r);
        detail.putAll(obj("beingLikedNum", liked, "brandId", c.brandId, "brandName", brand == null ? "" : brand.brandName,
                "city", "", "province", "", "district", "", "detailAddress", c.detailAddress, "contactPhone", c.hotline,
                "hotline", c.hotline, "contactAccountImId", c.contactImId, "introduction", c.introduction, "slideshow", c.slideshow,
                "fansNum", fans, "followStatus", me != null && me.followedCampuses.contains(c.campusId), "studentNum", students));
        List<Object> stars = new ArrayList<>(), others = new ArrayList<>();
        for (Store.Teacher t : teachersOf("CAMPUS", c.campusId)) stars.add(teacherBean(t, me));
        // Identity comparison leaves out this campus from its brand's other campuses.
        for (Store.Campus o : campusesOf(c.brandId)) if (o != c) others.add(campusBean(o, r));
        return obj("campusDetail", detail, "moments", momentsOf("CAMPUS", c.campusId, me), "otherCampuses", others,
                "news", newsBeans(first(newsOf("CAMPUS", c.campusId, null))), "recommendCourses", courseBeans(first(coursesAt(c.campusId)), r),
                "starTeachers", stars);
    }

    /** A teacher's homepage; visitTeacherId names the teacher, or the teacher's account (as the moments name their authors). */
    Object teacherHomepage(Req r) {
        Store.Account me = optionalAccount(r);
        Integer id = r.qInt("visitTeacherId");
        // visitTeacherId is tried as a teacherId first, then as an account id.
        Store.Teacher t = id == null ? null : s.teacherById(id) != null ? s.teacherById(id) : s.teacherOfAccount(id);
        if (t == null) throw new ApiError(BAD_PARAM, "老师不存在");
        // Fails when the teacher's account is missing, or hidden from a caller who is not its
        // owner.
        Store.Account a = visited(s.accountById(t.accountId), me);
        Map<String, Object> detail = teacherBean(t, me);
        int liked = 0, students = 0;
        for (Store.MomentLike l : s.data.momentLikes) if (moment(l.momentId) != null && moment(l.momentId).accountId == a.accountId) liked++;
        // Class sizes are summed, so a student in two of the teacher's classes counts twice.
        for (Store.Clazz k : s.classesOfTeacher(t.teacherId)) students += s.studentsOfClass(k.classId).size();
        // These keys are added to the teacherBean map and replace any keys it already had with the
        // same names.
        detail.putAll(obj("beingLikedNum", liked, "certificatePictures", t.certificatePictures, "city", a.city, "province", a.province,
                "fansNum", s.fansOf(a.accountId), "followStatus", followState(me, a), "imId", a.imId,
                "personalPictures", t.personalPictures, "shortVideo", t.shortVideo, "selfStatus", me != null && me.accountId == a.accountId,
                "studentNum", students));
        List<Object> campuses = new ArrayList<>(), categories = new ArrayList<>();
        Store.Campus campus = s.campusById(t.campusId);
        if (campus != null) campuses.add(obj("campusId", campus.campusId, "campusName", campus.campusName));
        for (Store.TeachingCategory tc : t.teachingCategories) {
            categories.add(obj("categoryId", tc.categoryId, "categoryName", s.categoryName(tc.categoryId), "courseType", tc.courseType,
                    "teachingCategoryId", tc.teachingCategoryId));
        }
        // Courses are looked up by teacherId and cut to three. Moments are the account's latest
        // three.
        return obj("teacherDetail", detail, "campuses", campuses, "courses", courseBeans(first(coursesOf("TEACHER", t.teacherId)), r),
                "moments", latestMoments(a.accountId, me), "resumes", t.resumes, "teachingCourseCategories", categories);
    }

    Object studentHomepage(Req r) {
        Store.Account me = optionalAccount(r);
        Integer id = r.qInt("visitAccountId");
        // A missing visitAccountId passes null and so fails as 用户不存在.
        Store.Account a = visited(id == null ? null : s.accountById(id), me);
        int liked = 0;
        // Counts the likes on this account's moments that still exist.
        for (Store.MomentLike l : s.data.momentLikes) if (moment(l.momentId) != null && moment(l.momentId).accountId == a.accountId) liked++;
        List<String> categories = new ArrayList<>();
        for (Integer c : a.likedCategoryIds) categories.add(s.categoryName(c));
        Map<String, Object> detail = obj("accountId", a.accountId, "age", age(a.birthDate), "avatar", a.avatar,
                "beingLikedNum", liked, "city", a.city, "fansNum", s.fansOf(a.accountId), "followNum", a.follows.size(),
                "followStatus", followState(me, a), "gender", a.gender, "imId", a.imId, "likeCourseCategories", join(categories),
                "nickname", a.nickname, "province", a.province, "selfStatus", me != null && me.accountId == a.accountId,
                "signature", a.signature);
        // The student's courses are not paged or cut.
        return obj("studentDetail", detail, "moments", latestMoments(a.accountId, me),
                "courses", courseBeans(coursesOf("STUDENT", a.accountId), r));
    }

    // =====================================================================================================
    // news

    /** News newest first, then in {@code order}; with a visitRole, those of that brand or campus (and of its campuses or brand). */
    List<Store.News> newsOf(String visitRole, Integer visitId, Comparator<Store.News> order) {
        List<Store.News> out = new ArrayList<>();
        // A null visitId is treated as 0.
        int vid = visitId == null ? 0 : visitId;
        Store.Campus visited = "CAMPUS".equals(visitRole) ? s.campusById(vid) : null;
        for (Store.News n : s.data.news) {
            Store.Campus by = "CAMPUS".equals(n.publisherRole) ? s.campusById(n.publisherId) : null;
            // A BRAND visit also takes news published by that brand's campuses. A CAMPUS visit
            // also takes news published by the campus's brand.
            boolean related = "BRAND".equals(visitRole) && by != null && by.brandId == vid
                    || visited != null && "BRAND".equals(n.publisherRole) && visited.brandId == n.publisherId;
            // With no visitRole every news item is kept. Otherwise the publisher must match the
            // role and id, or be related as above.
            if (visitRole == null || n.publisherRole.equals(visitRole) && n.publisherId == vid || related) out.add(n);
        }
        Comparator<Store.News> newest = Comparator.comparingInt((Store.News n) -> -n.dayOffset).thenComparingInt(n -> -n.newsId);
        // The given order decides first, and newest first breaks its ties. For example, among two
        // top news the one with the higher dayOffset leads.
        out.sort(order == null ? newest : order.thenComparing(newest));
        return out;
    }

    List<Object> newsBeans(List<Store.News> news) {
        List<Object> out = new ArrayList<>();
        for (Store.News n : news) out.add(newsBean(n));
        return out;
    }

    Store.News news(Req r) {
        // A linear scan; an unknown id falls through to the error.
        int id = r.pathInt("newsId");
        for (Store.News n : s.data.news) if (n.newsId == id) return n;
        throw new ApiError(BAD_PARAM, "资讯不存在");
    }

    /**
     * Returned as Store.Comment so the shared comment helpers can take it.
     */
    List<Store.Comment> newsComments(int newsId) {
        List<Store.Comment> out = new ArrayList<>();
        for (Store.NewsComment c : s.data.newsComments) if (c.newsId == newsId) out.add(c);
        return out;
    }

    Object newsDetail(Req r) {
        Store.Account me = optionalAccount(r);
        Store.News n = news(r);
        // Only a calculateReadNum of "true" (any case) raises the read count. This changes the
        // stored news item.
        if (Boolean.parseBoolean(r.q("calculateReadNum"))) n.readNum++;
        Store.Brand brand = "BRAND".equals(n.publisherRole) ? s.brandById(n.publisherId) : null;
        Store.Campus campus = "CAMPUS".equals(n.publisherRole) ? s.campusById(n.publisherId) : null;
        Map<String, Object> detail = newsBean(n);
        detail.put("content", n.content);
        detail.put("likeNum", n.likes.size());
        detail.put("likeStatus", me != null && n.likes.contains(me.accountId));
        detail.put("collectStatus", me != null && n.collects.contains(me.accountId));
        detail.put("accountId", n.publisherId);
        detail.put("accountRole", n.publisherRole);
        // The avatar is the brand icon or the campus cover, depending on the publisher. Any other
        // publisher role gets an empty string.
        detail.put("publisherAvatar", brand != null ? brand.brandIcon : campus != null ? campus.campusCover : "");
        detail.put("videoDuration", n.videoDuration);
        List<Object> videos = new ArrayList<>();
        // All other video news, newest first and unpaged.
        for (Store.News v : newsOf(null, 0, null)) if ("VIDEO".equals(v.newsType) && v != n) videos.add(newsBean(v));
        return obj("newsDetail", detail, "comments", commentTree(newsComments(n.newsId), me), "recommendVideos", videos);
    }

    // =====================================================================================================
    // comments (news and moments) and likes

    /** Adds {@code me} to the list, or takes it out when it is there. */
    static Object toggle(List<Integer> list, Store.Account me) {
        // The cast makes remove take the Integer value. Without it, remove(int) would treat the
        // account id as an index.
        if (!list.remove((Integer) me.accountId)) list.add(me.accountId);
        return StubServer.NO_DATA;
    }

    Store.Comment comment(List<Store.Comment> of, Req r) {
        int id = r.pathInt("commentId");
        // Only comments in the given list are searched, so the caller limits the lookup to one
        // news item or moment.
        for (Store.Comment c : of) if (c.commentId == id) return c;
        throw new ApiError(BAD_PARAM, "评论不存在");
    }

    /** A comment, or a reply (lastReplyTo or else replyTo: the comment answered), on the target of {@code siblings}. */
    <T extends Store.Comment> Object addComment(T c, List<T> into, List<Store.Comment> siblings, Req r) {
        Store.Account me = account(r);
        String content = r.bodyString("content");
        if (content == null || content.trim().isEmpty()) throw new ApiError(BAD_PARAM, "请输入评论内容");
        // lastReplyTo wins. When it is missing or "0", replyTo is used, and when both are missing
        // or "0" this is a top-level comment.
        String replyTo = r.bodyString("lastReplyTo");
        if (replyTo == null || "0".equals(replyTo)) replyTo = r.bodyString("replyTo");
        if (replyTo != null && !"0".equals(replyTo)) {
            Store.Comment answered = null;
            // The answered comment must be among the siblings, compared by its id as text.
            for (Store.Comment x : siblings) if (String.valueOf(x.commentId).equals(replyTo)) answered = x;
            if (answered == null) throw new ApiError(BAD_PARAM, "评论不存在");
            // replyTo always names the top comment of the thread. For example, top comment 7 and
            // reply 9 (replyTo 7): answering 9 gives replyTo 7 and lastReplyTo 9.
            c.replyTo = answered.replyTo == 0 ? answered.commentId : answered.replyTo;
            c.lastReplyTo = answered.commentId;
        }
        c.commentId = s.newId();
        c.accountId = me.accountId;
        c.content = content.trim();
        c.createTime = LocalDateTime.now().format(DATE_TIME);
        // The comment goes into the full store list, not into the siblings list.
        into.add(c);
        return StubServer.NO_DATA;
    }

    /** Deletes one's own comment with its replies. */
    Object deleteComment(List<? extends Store.Comment> from, List<Store.Comment> of, Req r) {
        Store.Account me = account(r);
        Store.Comment c = comment(of, r);
        // Only the author may delete. Anyone else gets BAD_PARAM.
        if (c.accountId != me.accountId) throw new ApiError(BAD_PARAM, "只能删除自己的评论");
        // Because replies point at their thread's top comment, deleting a top comment removes the
        // whole thread. Deleting a reply removes only that reply.
        from.removeIf(x -> x == c || x.replyTo == c.commentId);
        return StubServer.NO_DATA;
    }

    // =====================================================================================================
    // teacher tab

    Object homeTeacher(Req r) {
        Store.Account me = optionalAccount(r);
        Integer categoryId = r.qInt("categoryId");
        List<Store.Teacher> all = new ArrayList<>();
        for (Store.Teacher t : s.data.teachers) {
            // A categoryId that is null or 0 keeps every teacher. Otherwise a teacher stays when
            // any teaching category falls in the requested one.
            boolean teaches = categoryId == null || categoryId == 0;
            for (Store.TeachingCategory tc : t.teachingCategories) teaches |= s.inCategory(tc.categoryId, categoryId == null ? 0 : categoryId);
            if (teaches) all.add(t);
        }
        // Star teachers first, then the longest teaching age.
        all.sort(Comparator.comparing((Store.Teacher t) -> !t.star).thenComparingInt(t -> -t.teachingAge));
        List<Object> stars = new ArrayList<>(), teachers = new ArrayList<>();
        // The star list is unpaged. Star teachers also appear in the paged teachers list.
        for (Store.Teacher t : all) if (t.star) stars.add(teacherBean(t, me));
        for (Store.Teacher t : page(all, r)) teachers.add(teacherBean(t, me));
        return obj("starTeachers", stars, "teachers", teachers);
    }
}
