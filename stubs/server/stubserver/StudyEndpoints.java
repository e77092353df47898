/*
 * Stand-in backend for tests and the start command: endpoints of student study: dashboard pieces, leave, my courses and classes, timetable, calendars, homework, feedback, reservation activities.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class StudyEndpoints extends Endpoints {

    StudyEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
        server.route("POST", "study/schedules/{scheduleId}/leave", this::leave);
        server.route("POST", "study/schedules/{scheduleId}/feedback", this::feedback);
        server.route("GET", "study/schedules/feedbacks", this::feedbacks);
        server.route("GET", "study/schedules/list", this::scheduleList);
        server.route("GET", "study/schedules/calendar", this::scheduleCalendar);
        server.route("GET", "study/courses", this::courses);
        server.route("GET", "study/classes", this::classes);
        server.route("GET", "study/classes/{classId}", this::classDetail);
        server.route("GET", "study/classes/{classId}/students/{studentId}/schedules", this::lessonBeside);
        server.route("GET", "study/classes/{classId}/students/{studentId}/rolldetail", this::rollDetail);
        server.route("GET", "study/classes/{classId}/students/{studentId}/correctdetail", this::correctDetail);
        server.route("GET", "study/homeworks", this::homeworks);
        server.route("GET", "study/homeworks/classes", this::homeworkClasses);
        server.route("POST", "study/classes/{classId}/schedules/{scheduleId}/students/{studentId}/homeworks/{homeworkId}", this::commit);
        server.route("GET", "study/homeworks/waitcommit", this::waitCommit);
        server.route("GET", "study/homeworks/corrects/unread", this::unreadCorrects);
        server.route("GET", "study/homeworks/corrects/{practiceId}", this::remark);
        server.route("GET", "home/reserveactivities", this::reserveActivities);
    }

    // =====================================================================================================
    // leave and feedback

    Object leave(Req r) {
        Store.Account me = account(r);
        Store.Schedule l = lesson(r.pathInt("scheduleId"));
        List<Store.Student> who = new ArrayList<>();
        if (r.json().has("studentIds")) for (JsonElement e : r.json().getAsJsonArray("studentIds")) who.add(mine(me, e.getAsInt(), l.clazz.classId));
        if (who.isEmpty()) throw new ApiError(BAD_PARAM, "未选中请假学生");
        if (!l.clazz.allowLeave) throw new ApiError(BAD_PARAM, "抱歉，该班级不允许请假");
        if (!LocalDateTime.now().isBefore(l.start())) throw new ApiError(BAD_PARAM, "已开课，不可请假~");
        for (Store.Student st : who) {
            if (onLeave(l.scheduleId, st.studentId)) throw new ApiError(BAD_PARAM, st.realname + "已请假");
            if (remainLeaves(st, l.clazz.classId) == 0) throw new ApiError(BAD_PARAM, "抱歉，您的请假次数已用完");
        }
        for (Store.Student st : who) {
            Store.Leave leave = new Store.Leave();
            leave.scheduleId = l.scheduleId;
            leave.studentId = st.studentId;
            leave.leaveReason = r.bodyString("leaveReason") == null ? "" : r.bodyString("leaveReason");
            leave.remark = r.bodyString("remark") == null ? "" : r.bodyString("remark");
            s.data.leaves.add(leave);
        }
        return StubServer.NO_DATA;
    }

    Object feedback(Req r) {
        Store.Account me = account(r);
        Store.Schedule l = lesson(r.pathInt("scheduleId"));
        String text = r.bodyString("feedbackContent");
        if (text == null || text.trim().isEmpty()) throw new ApiError(BAD_PARAM, "请输入反馈内容");
        Store.Student st = mine(me, r.json().has("studentId") ? r.json().get("studentId").getAsInt() : 0, l.clazz.classId);
        if (l.end().isAfter(LocalDateTime.now())) throw new ApiError(BAD_PARAM, "课程结束后才可反馈");
        Store.Feedback f = new Store.Feedback();
        f.feedbackId = s.newId();
        f.scheduleId = l.scheduleId;
        f.studentId = st.studentId;
        f.dayOffset = today();
        f.feedbackContent = text.trim();
        s.data.feedbacks.add(f);
        return StubServer.NO_DATA;
    }

    Object feedbacks(Req r) {
        Set<Integer> ids = ids(s.studentsOfAccount(account(r).accountId));
        List<Store.Feedback> list = new ArrayList<>();
        for (Store.Feedback f : s.data.feedbacks) if (ids.contains(f.studentId)) list.add(f);
        list.sort(Comparator.comparingInt((Store.Feedback f) -> -f.dayOffset).thenComparingInt(f -> -f.feedbackId));
        List<Object> out = new ArrayList<>();
        for (Store.Feedback f : page(list, r)) {
            Store.Schedule l = s.scheduleById(f.scheduleId);
            Store.Student st = s.studentById(f.studentId);
            Map<String, Object> m = lessonFields(l);
            m.put("classId", l.clazz.classId);
            m.put("avatar", st.avatar);
            m.put("realname", st.realname);
            m.put("feedbackId", f.feedbackId);
            m.put("feedbackContent", f.feedbackContent);
            m.put("feedbackStatus", "COMMITTED");
            out.add(m);
        }
        return out;
    }

    // =====================================================================================================
    // timetable

    Object scheduleList(Req r) {
        List<Store.Student> mine = s.studentsOfAccount(account(r).accountId);
        List<Object> out = new ArrayList<>();
        for (Store.Schedule l : page(lessons(mine, r, null), r)) out.add(scheduleItem(l, chosen(mine, r)));
        return obj("campuses", campuses(mine), "schedules", out, "students", studentBeans(mine));
    }

    Object scheduleCalendar(Req r) {
        List<Store.Student> mine = s.studentsOfAccount(account(r).accountId);
        YearMonth month = month(r);
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        for (Store.Schedule l : lessons(mine, r, month)) {
            String day = l.date().format(DATE);
            if (!byDay.containsKey(day)) byDay.put(day, new ArrayList<>());
            byDay.get(day).add(scheduleItem(l, chosen(mine, r)));
        }
        List<Object> days = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byDay.entrySet()) days.add(obj("scheduleDate", e.getKey(), "schduleDetails", e.getValue()));
        return obj("campuses", campuses(mine), "schedules", days, "students", studentBeans(mine));
    }

    /** The lessons of the chosen learning numbers (studentId) at the chosen campus (campusId): a month's, or those to come. */
    List<Store.Schedule> lessons(List<Store.Student> mine, Req r, YearMonth month) {
        Integer campusId = r.qInt("campusId");
        Set<Integer> classIds = new LinkedHashSet<>();
        for (Store.Student st : chosen(mine, r)) for (Store.Enrollment e : st.enrollments) classIds.add(e.classId);
        List<Store.Schedule> out = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (Integer id : classIds) {
            Store.Clazz c = s.classById(id);
            Store.Course course = c == null ? null : s.courseById(c.courseId);
            if (course == null || (campusId != null && campusId != 0 && course.campusId != campusId)) continue;
            for (Store.Schedule l : c.schedules) {
                if (month == null ? l.end().isAfter(now) : YearMonth.from(l.date()).equals(month)) out.add(l);
            }
        }
        out.sort(Comparator.comparing(Store.Schedule::start));
        return out;
    }

    List<Store.Student> chosen(List<Store.Student> mine, Req r) {
        Integer studentId = r.qInt("studentId");
        if (studentId == null || studentId == 0) return mine;
        List<Store.Student> out = new ArrayList<>();
        for (Store.Student st : mine) if (st.studentId == studentId) out.add(st);
        return out;
    }

    /** SchedulesSchedule: a lesson with the given learning numbers enrolled in its class. */
    Map<String, Object> scheduleItem(Store.Schedule l, List<Store.Student> among) {
        Map<String, Object> m = latestSchedule(l, enrolled(among, l.clazz.classId));
        int corrected = 0, notCorrected = 0;
        for (Store.Practice p : s.data.practices) {
            if (p.scheduleId != l.scheduleId) continue;
            if ("CORRECTED".equals(p.status)) corrected++;
            else if ("WAIT_CORRECT".equals(p.status)) notCorrected++;
        }
        m.put("homeworkStatus", homeworkStatus(l));
        m.put("correctNum", String.valueOf(corrected));
        m.put("notCorrectNum", String.valueOf(notCorrected));
        return m;
    }

    List<Object> campuses(List<Store.Student> mine) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (Store.Student st : mine) {
            for (Store.Enrollment e : st.enrollments) {
                Store.Clazz c = s.classById(e.classId);
                Store.Course course = c == null ? null : s.courseById(c.courseId);
                if (course != null) ids.add(course.campusId);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Integer id : ids) {
            Store.Campus c = s.campusById(id);
            if (c != null) out.add(obj("campusId", c.campusId, "campusName", c.campusName, "isCheck", false));
        }
        return out;
    }

    List<Object> studentBeans(List<Store.Student> students) {
        List<Object> out = new ArrayList<>();
        for (Store.Student st : students) out.add(studentBean(st, null));
        return out;
    }

    // =====================================================================================================
    // my courses and classes

    Object courses(Req r) {
        Store.Account me = account(r);
        List<Store.Student> mine = s.studentsOfAccount(me.accountId);
        Map<Integer, Integer> since = new LinkedHashMap<>();
        for (Store.Order o : s.data.orders) if (o.accountId == me.accountId && "FINISHED".equals(o.status)) since.put(o.courseId, o.dayOffset);
        for (Store.Student st : mine) {
            for (Store.Enrollment e : st.enrollments) {
                Store.Clazz c = s.classById(e.classId);
                if (c != null && !since.containsKey(c.courseId)) since.put(c.courseId, c.schedules.isEmpty() ? 0 : c.schedules.get(0).dayOffset);
            }
        }
        List<Integer> ids = new ArrayList<>(since.keySet());
        ids.sort(Comparator.comparingInt((Integer id) -> -since.get(id)));
        List<Object> out = new ArrayList<>();
        for (Integer id : page(ids, r)) {
            Store.Course c = s.courseById(id);
            if (c == null) continue;
            List<Object> students = new ArrayList<>();
            for (Store.Clazz k : s.data.classes) {
                if (k.courseId != id) continue;
                for (Store.Student st : enrolled(mine, k.classId)) students.add(studentBean(st, k, null));
            }
            String cur = "";
            for (Store.Order o : s.data.orders) {
                if (o.accountId != me.accountId || o.courseId != id || !"FINISHED".equals(o.status)) continue;
                for (Store.Chapter ch : c.chapters) for (Store.Section x : ch.sections) if (x.sectionId == o.curSectionId) cur = x.sectionName;
            }
            out.add(obj("categoryName", s.categoryName(c.categoryId), "courseId", c.courseId, "courseName", c.courseName,
                    "courseType", c.courseType, "createTime", seedTime(since.get(id)),
                    "extra", obj("curSectionName", cur, "remainAuditionNum", s.remainAuditions(me.accountId, id), "students", students,
                            "totalAuditionNum", c.auditionNum, "totalSectionNum", c.sections)));
        }
        return out;
    }

    Object classes(Req r) {
        List<Store.Student> mine = s.studentsOfAccount(account(r).accountId);
        List<Store.Clazz> classes = new ArrayList<>();
        for (Store.Clazz c : s.data.classes) if (!enrolled(mine, c.classId).isEmpty()) classes.add(c);
        List<Object> out = new ArrayList<>();
        for (Store.Clazz c : page(classes, r)) {
            Store.Course course = s.courseById(c.courseId);
            List<Object> students = new ArrayList<>();
            for (Store.Student st : enrolled(mine, c.classId)) students.add(studentBean(st, c, null));
            out.add(obj("classId", c.classId, "className", c.className, "courseId", c.courseId,
                    "studentNum", s.studentsOfClass(c.classId).size(), "courseName", course == null ? "" : course.courseName,
                    "students", students));
        }
        return out;
    }

    Object classDetail(Req r) {
        Store.Clazz c = myClass(r);
        List<Store.Student> mine = enrolled(s.studentsOfAccount(account(r).accountId), c.classId);
        Store.Course course = s.courseById(c.courseId);
        LocalDateTime now = LocalDateTime.now();
        List<Object> students = new ArrayList<>();
        for (Store.Student st : mine) {
            Store.Schedule latest = null;
            for (Store.Schedule l : sorted(c)) {
                latest = l;
                if (l.end().isAfter(now)) break;
            }
            Map<String, Object> m = studentBean(st, c, null);
            m.put("latestSchedule", latest == null ? null : lessonAction(latest, st));
            students.add(m);
        }
        List<Store.Schedule> all = sorted(c);
        String status = all.isEmpty() || all.get(0).start().isAfter(now) ? "NOT_START"
                : all.get(all.size() - 1).end().isBefore(now) ? "FINISHED" : "STARTING";
        Map<String, Object> detail = obj("classId", c.classId, "className", c.className, "classGroupId", c.groupImId,
                "courseId", c.courseId, "courseName", course == null ? "" : course.courseName,
                "classStatus", status, "allowLeaveStatus", c.allowLeave, "scheduleType", c.scheduleType);
        return obj("classDetail", detail, "students", students);
    }

    /** The lesson before (PREVIOUS) or after (NEXT) curScheduleId in the class, as the learning number sees it. */
    Object lessonBeside(Req r) {
        Store.Clazz c = myClass(r);
        Store.Student st = mine(account(r), r.pathInt("studentId"), c.classId);
        List<Store.Schedule> list = sorted(c);
        int at = -1;
        Integer cur = r.qInt("curScheduleId");
        for (int i = 0; i < list.size(); i++) if (cur != null && list.get(i).scheduleId == cur) at = i;
        if (at < 0) throw new ApiError(BAD_PARAM, "课程不存在");
        int to = "PREVIOUS".equals(r.q("operateType")) ? at - 1 : at + 1;
        if (to < 0 || to >= list.size()) throw new ApiError(BAD_PARAM, "没有更多课程了");
        return lessonAction(list.get(to), st);
    }

    /** SchedulesAction: a lesson with the learning number's roll-call and the lesson's homework state. */
    Map<String, Object> lessonAction(Store.Schedule l, Store.Student st) {
        int hour = Integer.parseInt(l.startTime.substring(0, 2));
        return obj("endTime", l.endTime, "homeworkStatus", homeworkStatus(l), "rollStatus", roll(l, st),
                "scheduleDate", l.date().format(DATE), "scheduleId", l.scheduleId, "startTime", l.startTime,
                "lessonNum", hour < 12 ? 0 : hour < 18 ? 1 : 2);
    }

    /** The learning number's roll-call in the student's words: ARRIVE, BE_LATE, NOT_ARRIVE, LEAVE; null before it. */
    String roll(Store.Schedule l, Store.Student st) {
        String roll = l.rolls.get(String.valueOf(st.studentId));
        if ("NOT_ARRIVE_REQUEST".equals(roll) || onLeave(l.scheduleId, st.studentId)) return "LEAVE";
        return roll;
    }

    /** ARRANGED, NONE (the teacher set no homework), or null while the teacher has not decided. */
    static String homeworkStatus(Store.Schedule l) {
        return l.homework != null ? "ARRANGED" : l.homeworkArranged ? "NONE" : null;
    }

    // =====================================================================================================
    // attendance and marking calendars

    Object rollDetail(Req r) {
        Store.Clazz c = myClass(r);
        Store.Student st = mine(account(r), r.pathInt("studentId"), c.classId);
        YearMonth month = month(r);
        int arrive = 0, late = 0, leave = 0, absent = 0;
        List<Object> rolls = new ArrayList<>();
        for (Store.Schedule l : sorted(c)) {
            String roll = roll(l, st);
            if ("ARRIVE".equals(roll)) arrive++;
            else if ("BE_LATE".equals(roll)) late++;
            else if ("LEAVE".equals(roll)) leave++;
            else if ("NOT_ARRIVE".equals(roll)) absent++;
            if (YearMonth.from(l.date()).equals(month)) rolls.add(obj("rollStatus", roll, "scheduleDate", l.date().format(DATE)));
        }
        Map<String, Object> detail = classRecord(c, st);
        detail.put("arriveTimes", arrive);
        detail.put("beLateTimes", late);
        detail.put("leaveTimes", leave);
        detail.put("notArriveTimes", absent);
        return obj("rollDetail", detail, "rolls", rolls);
    }

    Object correctDetail(Req r) {
        Store.Clazz c = myClass(r);
        Store.Student st = mine(account(r), r.pathInt("studentId"), c.classId);
        YearMonth month = month(r);
        int corrected = 0, notCorrected = 0;
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        LocalDateTime now = LocalDateTime.now();
        for (Store.Schedule l : sorted(c)) {
            if (l.start().isAfter(now)) continue;
            Store.Practice p = s.practice(l.scheduleId, st.studentId);
            boolean done = p != null && "CORRECTED".equals(p.status);
            if (l.homework != null && done) corrected++;
            else if (l.homework != null) notCorrected++;
            if (!YearMonth.from(l.date()).equals(month)) continue;
            String day = l.date().format(DATE);
            if (!byDay.containsKey(day)) byDay.put(day, new ArrayList<>());
            byDay.get(day).add(obj("scheduleId", String.valueOf(l.scheduleId),
                    "homeworkId", l.homework == null ? 0 : l.homework.homeworkId, "startTime", hm(l.startTime),
                    "endTime", hm(l.endTime), "homeworkStatus", homeworkStatus(l),
                    "correctStatus", done ? "CORRECT" : "NOT_CORRECT", "teacherEvaluation", done ? p.teacherEvaluation : ""));
        }
        List<Object> corrects = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byDay.entrySet()) corrects.add(obj("scheduleDate", e.getKey(), "times", e.getValue()));
        Map<String, Object> detail = classRecord(c, st);
        detail.put("correctTimes", corrected);
        detail.put("notCorrectTimes", notCorrected);
        return obj("correctDetail", detail, "corrects", corrects);
    }

    Map<String, Object> classRecord(Store.Clazz c, Store.Student st) {
        Store.Course course = s.courseById(c.courseId);
        Store.Campus campus = course == null ? null : s.campusById(course.campusId);
        return obj("avatar", st.avatar, "realname", st.realname, "studentId", st.studentId,
                "courseName", course == null ? "" : course.courseName, "campusName", campus == null ? "" : campus.campusName,
                "className", c.className, "classroomName", c.classroomName);
    }

    // =====================================================================================================
    // homework

    Object homeworks(Req r) {
        Store.Account me = account(r);
        List<Store.Student> mine = s.studentsOfAccount(me.accountId);
        Integer studentId = r.qInt("studentId");
        List<Store.Student> who = studentId == null ? mine : Collections.singletonList(mine(me, studentId, 0));
        Store.Clazz c = null;
        Integer scheduleId = r.qInt("scheduleId"), classId = r.qInt("classId");
        if (scheduleId != null) c = lesson(scheduleId).clazz;
        else if (classId != null) c = s.classById(classId);
        else {
            // the first class with homework to do, else the first with homework
            for (Store.Practice p : s.data.practices) {
                if (!ids(who).contains(p.studentId) || s.scheduleById(p.scheduleId) == null) continue;
                if (c == null || "WAIT_COMMIT".equals(p.status)) c = s.scheduleById(p.scheduleId).clazz;
                if ("WAIT_COMMIT".equals(p.status)) break;
            }
        }
        if (c == null) return null;
        who = enrolled(who, c.classId);
        if (who.isEmpty()) throw new ApiError(BAD_PARAM, "该学员不在该班级");
        List<Object> students = new ArrayList<>();
        boolean anyWork = false;
        for (Store.Student st : who) {
            List<Object> works = new ArrayList<>();
            for (Store.Schedule l : sorted(c)) {
                Store.Practice p = s.practice(l.scheduleId, st.studentId);
                if (l.homework != null && p != null) works.add(homework(l, p));
            }
            anyWork |= !works.isEmpty();
            students.add(obj("studentId", st.studentId, "realname", st.realname, "avatar", st.avatar,
                    "schedules", works.isEmpty() ? null : works));
        }
        if (!anyWork) return null;
        Store.Course course = s.courseById(c.courseId);
        boolean otherToDo = false;
        for (Store.Practice p : s.data.practices) {
            Store.Schedule l = s.scheduleById(p.scheduleId);
            otherToDo |= l != null && l.clazz != c && ids(who).contains(p.studentId) && "WAIT_COMMIT".equals(p.status);
        }
        return obj("courseId", c.courseId, "classId", c.classId, "courseName", course == null ? "" : course.courseName,
                "className", c.className, "hasHomeworkNotPractice", otherToDo, "students", students);
    }

    /** SchedulesData: a lesson's homework with the learning number's answers. */
    Map<String, Object> homework(Store.Schedule l, Store.Practice p) {
        Store.Homework h = l.homework;
        List<Object> questions = new ArrayList<>();
        boolean must = false;
        for (Store.Question q : h.questions) {
            must |= q.mustPracticeStatus;
            Store.Answer a = answerTo(p, q.questionId);
            questions.add(obj("questionId", q.questionId, "questionType", q.questionType, "title", q.title,
                    "question", q.question, "options", new ArrayList<>(), "answer", a == null ? new ArrayList<>() : a.answer,
                    "correctAnswer", a == null ? new ArrayList<>() : a.correctAnswer, "answerType", q.answerType,
                    "questionNo", questions.size() + 1,
                    "answerId", a == null ? 0 : a.answerId, "mustPracticeStatus", q.mustPracticeStatus));
        }
        return obj("scheduleId", String.valueOf(l.scheduleId), "homeworkId", h.homeworkId, "questionNum", h.questions.size(),
                "scheduleDate", l.date().format(DATE), "homeworkName", h.homeworkName,
                "answerType", h.questions.isEmpty() ? "" : h.questions.get(0).answerType,
                "practiceStatus", !p.answers.isEmpty(), "mustPracticeStatus", must,
                "commitStatus", !"WAIT_COMMIT".equals(p.status), "questions", questions);
    }

    static Store.Answer answerTo(Store.Practice p, int questionId) {
        for (Store.Answer a : p.answers) if (a.questionId == questionId) return a;
        return null;
    }

    Object homeworkClasses(Req r) {
        Store.Account me = account(r);
        Integer studentId = r.qInt("studentId");
        List<Store.Student> who = studentId == null || studentId == -1 ? s.studentsOfAccount(me.accountId) : Collections.singletonList(mine(me, studentId, 0));
        List<Object> out = new ArrayList<>();
        for (Store.Clazz c : s.data.classes) {
            List<Store.Student> in = enrolled(who, c.classId);
            if (in.isEmpty()) continue;
            boolean toDo = false, notArranged = false;
            for (Store.Schedule l : c.schedules) {
                notArranged |= !l.homeworkArranged && !l.start().isAfter(LocalDateTime.now());
                for (Store.Student st : in) {
                    Store.Practice p = s.practice(l.scheduleId, st.studentId);
                    toDo |= p != null && "WAIT_COMMIT".equals(p.status);
                }
            }
            Store.Course course = s.courseById(c.courseId);
            out.add(obj("classId", c.classId, "className", c.className, "courseName", course == null ? "" : course.courseName,
                    "hasHomeworkNotPractice", toDo, "hasHomeworkNotArrange", notArranged,
                    "commitStatus", toDo ? "WAIT_COMMIT" : "COMMITTED"));
        }
        return out;
    }

    /** Keeps the answers; commitStatus true hands the homework in (every must-do question answered). */
    Object commit(Req r) {
        Store.Clazz c = s.classById(r.pathInt("classId"));
        Store.Schedule l = lesson(r.pathInt("scheduleId"));
        if (c == null || l.clazz != c) throw new ApiError(BAD_PARAM, "课程不存在");
        Store.Student st = mine(account(r), r.pathInt("studentId"), c.classId);
        Store.Practice p = s.practice(l.scheduleId, st.studentId);
        if (l.homework == null || p == null || l.homework.homeworkId != r.pathInt("homeworkId")) {
            throw new ApiError(BAD_PARAM, "作业不存在");
        }
        if (!"WAIT_COMMIT".equals(p.status)) throw new ApiError(BAD_PARAM, "作业已提交");
        List<Store.Answer> answers = new Gson().fromJson(r.json().get("answers"), new TypeToken<List<Store.Answer>>() {}.getType());
        List<Store.Answer> kept = new ArrayList<>();
        if (answers != null) {
            for (Store.Answer a : answers) {
                if (a == null || a.answer == null || a.answer.isEmpty()) continue;
                if (a.answerId == 0) a.answerId = s.newId();
                kept.add(a);
            }
        }
        boolean hand = r.json().has("commitStatus") && r.json().get("commitStatus").getAsBoolean();
        if (hand) {
            for (Store.Question q : l.homework.questions) {
                if (q.mustPracticeStatus && answerTo(kept, q.questionId) == null) throw new ApiError(BAD_PARAM, "请完成必做题后再提交");
            }
            p.status = "WAIT_CORRECT";
            p.commitTime = LocalDateTime.now().format(DATE_TIME);
        }
        p.answers = kept;
        return StubServer.NO_DATA;
    }

    static Store.Answer answerTo(List<Store.Answer> answers, int questionId) {
        for (Store.Answer a : answers) if (a.questionId == questionId) return a;
        return null;
    }

    Object waitCommit(Req r) {
        List<Store.Student> mine = s.studentsOfAccount(account(r).accountId);
        Map<Store.Schedule, List<Object>> byLesson = new LinkedHashMap<>();
        for (Store.Practice p : s.data.practices) {
            Store.Schedule l = s.scheduleById(p.scheduleId);
            Store.Student st = s.studentById(p.studentId);
            if (l == null || l.homework == null || !mine.contains(st) || !"WAIT_COMMIT".equals(p.status)) continue;
            if (!byLesson.containsKey(l)) byLesson.put(l, new ArrayList<>());
            byLesson.get(l).add(obj("studentId", st.studentId, "realname", st.realname, "avatar", st.avatar,
                    "age", age(st.birthDate), "gender", st.gender, "rollStatus", roll(l, st), "birthDate", st.birthDate,
                    "practiceId", p.practiceId, "teacherEvaluation", p.teacherEvaluation));
        }
        List<Store.Schedule> lessons = new ArrayList<>(byLesson.keySet());
        lessons.sort(Comparator.comparing(Store.Schedule::start).reversed());
        List<Object> out = new ArrayList<>();
        for (Store.Schedule l : page(lessons, r)) {
            Map<String, Object> m = homeworkItem(l);
            m.put("students", byLesson.get(l));
            out.add(m);
        }
        return out;
    }

    Object unreadCorrects(Req r) {
        List<Store.Student> mine = s.studentsOfAccount(account(r).accountId);
        List<Store.Practice> list = new ArrayList<>();
        for (Store.Practice p : s.data.practices) {
            Store.Schedule l = s.scheduleById(p.scheduleId);
            if (l != null && l.homework != null && mine.contains(s.studentById(p.studentId)) && "CORRECTED".equals(p.status) && !p.read) list.add(p);
        }
        list.sort(Comparator.comparing((Store.Practice p) -> p.correctTime).reversed().thenComparingInt(p -> -p.practiceId));
        List<Object> out = new ArrayList<>();
        for (Store.Practice p : page(list, r)) {
            Store.Student st = s.studentById(p.studentId);
            Map<String, Object> m = homeworkItem(s.scheduleById(p.scheduleId));
            m.put("studentId", st.studentId);
            m.put("avatar", st.avatar);
            m.put("practiceId", p.practiceId);
            out.add(m);
        }
        return out;
    }

    Map<String, Object> homeworkItem(Store.Schedule l) {
        Store.Course course = s.courseById(l.clazz.courseId);
        return obj("scheduleId", String.valueOf(l.scheduleId), "scheduleDate", l.date().format(DATE),
                "startTime", hm(l.startTime), "endTime", hm(l.endTime), "classId", l.clazz.classId,
                "className", l.clazz.className, "courseName", course == null ? "" : course.courseName,
                "homeworkId", l.homework.homeworkId, "homeworkName", l.homework.homeworkName);
    }

    /** The teacher's remark on a marked homework; the student has read it after this. */
    Object remark(Req r) {
        Set<Integer> ids = ids(s.studentsOfAccount(account(r).accountId));
        Integer id = r.pathInt("practiceId");
        for (Store.Practice p : s.data.practices) {
            if (p.practiceId != id || !ids.contains(p.studentId)) continue;
            if (!"CORRECTED".equals(p.status)) throw new ApiError(BAD_PARAM, "作业还未批改");
            p.read = true;
            return obj("teacherEvaluation", p.teacherEvaluation, "correctTime", p.correctTime);
        }
        throw new ApiError(BAD_PARAM, "作业不存在");
    }

    // =====================================================================================================
    // reservation activities

    Object reserveActivities(Req r) {
        List<Store.Course> courses = new ArrayList<>();
        for (Store.Course c : s.data.courses) if ("AUDITION".equals(c.courseType) && !c.hideStatus && c.saleStatus) courses.add(c);
        courses.sort(Comparator.comparingInt((Store.Course c) -> -c.saleNum));
        List<Object> out = new ArrayList<>();
        for (Store.Course c : courses) {
            out.add(obj("courseId", c.courseId, "courseName", c.courseName, "courseCover", c.courseCover,
                    "saleNum", c.saleNum, "salePrice", c.salePrice, "totalAuditionNum", c.auditionNum));
        }
        Map<String, String> act = s.data.config.activity;
        return obj("activityConfig", obj("activityPicture", act == null ? "" : act.get("activityPicture")), "activities", out);
    }

    // =====================================================================================================
    // shared pieces

    Store.Schedule lesson(int scheduleId) {
        Store.Schedule l = s.scheduleById(scheduleId);
        if (l == null) throw new ApiError(BAD_PARAM, "课程不存在");
        return l;
    }

    /** The account's learning number, enrolled in classId (any class when 0). */
    Store.Student mine(Store.Account me, int studentId, int classId) {
        Store.Student st = s.studentById(studentId);
        if (st == null || st.accountId != me.accountId) throw new ApiError(BAD_PARAM, "学员不存在");
        if (classId != 0 && enrolled(Collections.singletonList(st), classId).isEmpty()) throw new ApiError(BAD_PARAM, "该学员不在该班级");
        return st;
    }

    /** The path's class, which one of the account's learning numbers is enrolled in. */
    Store.Clazz myClass(Req r) {
        Store.Clazz c = s.classById(r.pathInt("classId"));
        if (c == null || enrolled(s.studentsOfAccount(account(r).accountId), c.classId).isEmpty()) throw new ApiError(BAD_PARAM, "班级不存在");
        return c;
    }

    static List<Store.Schedule> sorted(Store.Clazz c) {
        List<Store.Schedule> list = new ArrayList<>(c.schedules);
        list.sort(Comparator.comparing(Store.Schedule::start));
        return list;
    }

    static Set<Integer> ids(List<Store.Student> students) {
        Set<Integer> out = new LinkedHashSet<>();
        for (Store.Student st : students) out.add(st.studentId);
        return out;
    }

    /** The query's month, yyyy-MM. */
    static YearMonth month(Req r) {
        String m = r.q("month");
        if (m == null || !m.matches("\\d{4}-\\d{2}")) throw new ApiError(BAD_PARAM, "月份格式错误");
        try {
            return YearMonth.parse(m);
        } catch (DateTimeParseException e) {
            throw new ApiError(BAD_PARAM, "月份格式错误");
        }
    }

    static int today() {
        return (int) ChronoUnit.DAYS.between(Store.baseDate, LocalDate.now());
    }

    static String hm(String time) {
        return time.length() > 5 ? time.substring(0, 5) : time;
    }
}
