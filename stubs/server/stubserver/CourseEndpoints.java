/*
 * Stand-in backend for tests and the start command: endpoints of teacher courses: offline and online courses, the online-course editor, reviews, the teacher's homepage.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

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
}
