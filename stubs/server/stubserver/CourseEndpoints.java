/*
 * Stand-in backend for tests and the start command: endpoints of teacher courses: offline and online courses, the online-course editor, reviews, the teacher's homepage.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class CourseEndpoints extends Endpoints {

    CourseEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
        // the teacher's online courses (IndexApi)
        server.route("PUT", "teaching/courses/online/{courseId}/salestatus", this::toggleSale);
        server.route("PUT", "teaching/courses/online/{courseId}/topstatus", this::toggleTop);
        server.route("PUT", "teaching/courses/online/{courseId}/hidestatus", this::toggleHide);
        server.route("DELETE", "teaching/courses/online/{courseId}", this::deleteOnline);
        server.route("GET", "teaching/courses/online/{courseId}", this::onlineDetail);
        server.route("POST", "teaching/courses/online/{courseId}/publish", this::publish);
        server.route("GET", "teaching/course/course/{courseId}/comments", this::comments);
    }

    /** An online course of the teacher the request names; refused when it is someone else's or gone. */
    Store.Course ownOnline(Req r) {
        Store.Teacher t = teacher(r);
        Store.Course c = s.courseById(r.pathInt("courseId"));
        if (c == null || c.deleted || c.teacherId != t.teacherId || !"ONLINE".equals(c.courseType)) {
            throw new ApiError(BAD_PARAM, "课程不存在");
        }
        return c;
    }

    Object toggleSale(Req r) {
        Store.Course c = ownOnline(r);
        if (!"PASS".equals(c.checkStatus)) throw new ApiError(BAD_PARAM, "课程未通过审核，不能上架");
        c.saleStatus = !c.saleStatus;
        return StubServer.NO_DATA;
    }

    Object toggleTop(Req r) {
        Store.Course c = ownOnline(r);
        c.topStatus = !c.topStatus;
        return StubServer.NO_DATA;
    }

    Object toggleHide(Req r) {
        Store.Course c = ownOnline(r);
        c.hideStatus = !c.hideStatus;
        return StubServer.NO_DATA;
    }

    Object deleteOnline(Req r) {
        Store.Course c = ownOnline(r);
        c.deleted = true;
        c.saleStatus = false;
        c.hideStatus = true;
        return StubServer.NO_DATA;
    }

    /** CourseDetailsData: the course as the editor shows it (prices in fen) and its directory. */
    Object onlineDetail(Req r) {
        Store.Course c = ownOnline(r);
        List<Object> contents = new ArrayList<>();
        for (Store.Content x : c.courseContents) contents.add(obj("contentType", x.contentType, "content", x.content));
        Map<String, Object> detail = obj("courseName", c.courseName, "courseCover", c.courseCover,
                "onlineCourseType", c.onlineCourseType, "categoryName", s.categoryName(c.categoryId), "courseDetail", "",
                "courseContents", contents, "categoryId", c.categoryId, "salePrice", (double) c.salePrice,
                "originalPrice", (double) c.originalPrice, "hideStatus", c.hideStatus, "checkStatus", c.checkStatus,
                "rejectReason", c.rejectReason);
        List<Object> chapters = new ArrayList<>();
        for (Store.Chapter ch : c.chapters) {
            List<Object> sections = new ArrayList<>();
            for (Store.Section x : ch.sections) {
                sections.add(obj("sectionId", x.sectionId, "sectionName", x.sectionName, "sectionType", x.sectionType,
                        "sectionContent", x.sectionContent, "coverPicture", x.coverPicture, "contentSize", x.contentSize,
                        "duration", x.duration, "freeTrialStatus", x.freeTrialStatus));
            }
            chapters.add(obj("chapterId", String.valueOf(ch.chapterId), "chapterName", ch.chapterName, "sections", sections));
        }
        return obj("courseDetail", detail, "chapters", chapters);
    }

    /**
     * Publishes a new online course (courseId 0) or the teacher's edit of a refused one: the course then waits for
     * the platform's check (WAIT_CHECK) and is not on sale until it passes.
     */
    Object publish(Req r) {
        Store.Teacher t = teacher(r);
        Store.Course c = r.pathInt("courseId") == 0 ? null : ownOnline(r);
        if (c != null && !"PROHIBITED".equals(c.checkStatus)) throw new ApiError(BAD_PARAM, "该课程当前不可修改");
        JsonObject d = r.json().has("courseDetail") && r.json().get("courseDetail").isJsonObject()
                ? r.json().getAsJsonObject("courseDetail") : new JsonObject();
        String name = text(d, "courseName");
        if (name.trim().isEmpty()) throw new ApiError(BAD_PARAM, "请填写课程名称");
        Store.Category category = d.has("categoryId") ? s.categoryById(d.get("categoryId").getAsInt()) : null;
        if (category == null || !category.children.isEmpty()) throw new ApiError(BAD_PARAM, "请选择线上课程科目");
        String type = text(d, "onlineCourseType");
        if (!Arrays.asList("VIDEO", "AUDIO", "ARTICLE", "COMBINE").contains(type)) throw new ApiError(BAD_PARAM, "请选择课程类型");
        double sale = d.has("salePrice") ? d.get("salePrice").getAsDouble() : -1;
        double original = d.has("originalPrice") ? d.get("originalPrice").getAsDouble() : 0;
        if (sale < 0 || original < 0) throw new ApiError(BAD_PARAM, "请输入正确的课程价格");
        List<Store.Chapter> chapters = chapters(r.json().get("chapters"));
        if (chapters.isEmpty()) throw new ApiError(BAD_PARAM, "请填写课程目录");
        if (c == null) {
            c = new Store.Course();
            c.courseId = s.newId();
            c.courseType = "ONLINE";
            c.teacherId = t.teacherId;
            s.data.courses.add(c);
        }
        c.courseName = name;
        c.courseCover = text(d, "courseCover");
        c.categoryId = category.categoryId;
        c.onlineCourseType = type;
        c.salePrice = (int) Math.round(sale);
        c.originalPrice = (int) Math.round(original);
        c.hideStatus = d.has("hideStatus") && d.get("hideStatus").getAsBoolean();
        c.courseContents = new ArrayList<>();
        if (d.has("courseContents") && d.get("courseContents").isJsonArray()) {
            for (JsonElement e : d.getAsJsonArray("courseContents")) {
                Store.Content x = new Store.Content();
                x.contentType = text(e.getAsJsonObject(), "contentType");
                x.content = text(e.getAsJsonObject(), "content");
                c.courseContents.add(x);
            }
        }
        c.chapters = chapters;
        c.sections = 0;
        c.sizeMb = 0;
        for (Store.Chapter ch : chapters) {
            c.sections += ch.sections.size();
            for (Store.Section x : ch.sections) c.sizeMb += x.contentSize / 1024 / 1024;
        }
        c.checkStatus = "WAIT_CHECK";
        c.rejectReason = "";
        c.saleStatus = false;
        return StubServer.NO_DATA;
    }

    /** The reviews of a course of the teacher: the students' order comments, newest first, and their average score. */
    Object comments(Req r) {
        Store.Teacher t = teacher(r);
        Store.Course c = s.courseById(r.pathInt("courseId"));
        if (c == null || c.deleted || c.teacherId != t.teacherId) throw new ApiError(BAD_PARAM, "课程不存在");
        List<Store.OrderComment> all = new ArrayList<>();
        for (Store.OrderComment x : s.data.orderComments) {
            for (Store.Order o : s.data.orders) if (o.orderId == x.orderId && o.courseId == c.courseId) all.add(x);
        }
        all.sort(Comparator.comparing((Store.OrderComment x) -> BuyingEndpoints.time(x.createTime, x.dayOffset)).reversed());
        double sum = 0;
        for (Store.OrderComment x : all) sum += x.score;
        List<Object> out = new ArrayList<>();
        for (Store.OrderComment x : page(all, r)) {
            Store.Account a = s.accountById(x.accountId);
            out.add(obj("avatar", x.anonymousStatus ? "" : a.avatar, "nickname", x.anonymousStatus ? "匿名用户" : a.nickname,
                    "content", x.commentContent, "createTime", BuyingEndpoints.time(x.createTime, x.dayOffset), "score", x.score));
        }
        return obj("commentNum", all.size(), "score", all.isEmpty() ? 0 : Math.round(sum / all.size() * 10) / 10.0, "comments", out);
    }

    /** The directory the app sends; new chapters and sections (id 0 or less, or none) get their ids here. */
    List<Store.Chapter> chapters(JsonElement json) {
        List<Store.Chapter> out = new ArrayList<>();
        if (json == null || !json.isJsonArray()) return out;
        for (JsonElement e : (JsonArray) json) {
            JsonObject o = e.getAsJsonObject();
            Store.Chapter ch = new Store.Chapter();
            ch.chapterId = id(o, "chapterId");
            ch.chapterName = text(o, "chapterName");
            if (ch.chapterName.trim().isEmpty()) throw new ApiError(BAD_PARAM, "章节名称不能为空");
            if (o.has("sections") && o.get("sections").isJsonArray()) {
                for (JsonElement se : o.getAsJsonArray("sections")) {
                    JsonObject so = se.getAsJsonObject();
                    Store.Section x = new Store.Section();
                    x.sectionId = id(so, "sectionId");
                    x.sectionName = text(so, "sectionName");
                    x.sectionType = text(so, "sectionType");
                    x.sectionContent = text(so, "sectionContent");
                    x.coverPicture = so.has("coverPicture") && !so.get("coverPicture").isJsonNull() ? so.get("coverPicture").getAsString() : null;
                    x.contentSize = so.has("contentSize") ? so.get("contentSize").getAsDouble() : 0;
                    x.duration = so.has("duration") ? so.get("duration").getAsLong() : 0;
                    x.freeTrialStatus = so.has("freeTrialStatus") && so.get("freeTrialStatus").getAsBoolean();
                    if (x.sectionContent.isEmpty()) throw new ApiError(BAD_PARAM, "请上传" + x.sectionName + "的内容");
                    ch.sections.add(x);
                }
            }
            out.add(ch);
        }
        return out;
    }

    int id(JsonObject o, String name) {
        int id = 0;
        try {
            id = o.has(name) && !o.get(name).isJsonNull() ? Integer.parseInt(o.get(name).getAsString()) : 0;
        } catch (NumberFormatException e) {
            // a chapter the app made has no id of the server's yet
        }
        return id > 0 ? id : s.newId();
    }

    static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
