/*
 * Stand-in backend for tests and the start command: endpoints of teacher classes: schedules, classes, roll calls, rosters, homework assignment and marking.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds teacher-side routes for schedules, classes, roll calls, rosters and homework on the
 * server, each answering from the shared in-memory Store. Each handler resolves the requesting
 * teacher and, through clazz, lesson or practice, rejects any class, lesson or practice of another
 * teacher with a BAD_PARAM ApiError. A roll call is accepted once per lesson and only from thirty
 * minutes before its start. Arranging homework adds a WAIT_COMMIT practice for every student of
 * the lesson, and correct only accepts a practice that has left WAIT_COMMIT and is not yet
 * CORRECTED. Statuses and lesson filters are computed against the current clock on every call.
 */
class TeachingEndpoints extends Endpoints {

    TeachingEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
        // schedules (StudyApi)
        server.route("GET", "teaching/schedules/list", this::schedulesList);
        server.route("GET", "teaching/schedules/calendar", this::schedulesCalendar);
        // classes (StudyApi, IndexApi)
        server.route("GET", "teaching/classes/all", this::allClasses);
        server.route("GET", "teaching/classes/{classId}", this::classDetail);
        server.route("GET", "teaching/classes/{classId}/schedules", this::classSchedule);
        server.route("GET", "teaching/classes/{classId}/students", this::classStudents);
        server.route("GET", "teaching/classes/{classId}/rolls", this::classRolls);
        server.route("GET", "teaching/classes/{classId}/correctdetails", this::correctDetails);
        // roll call (StudyApi)
        server.route("GET", "teaching/schedules/{scheduleId}/students", this::lessonStudents);
        server.route("GET", "teaching/studens/search", this::searchStudents);
        server.route("GET", "teaching/schedules/{scheduleId}/students/roll", this::rollDetail);
        server.route("POST", "teaching/schedules/{scheduleId}/students/roll", this::roll);
        server.route("POST", "teaching/schedules/{scheduleId}/students/{studentId}", this::addStudent);
        // homework (IndexApi)
        server.route("GET", "teaching/homeworks/library", this::library);
        server.route("GET", "teaching/homeworks", this::homeworks);
        server.route("POST", "teaching/schedules/{scheduleId}/homeworks/arrange", this::arrange);
        server.route("GET", "teaching/schedules/{scheduleId}/homeworks/{homeworkId}", this::homework);
        server.route("GET", "teaching/schedules/homework/waitarrage", this::waitArrange);
        server.route("GET", "teaching/schedules/homework/waitcorrects", this::waitCorrects);
        server.route("GET", "teaching/practices/{practiceId}", this::practice);
        server.route("POST", "teaching/practices/{practiceId}/correct", this::correct);
    }

    // =====================================================================================================
    // schedules

    Object schedulesList(Req r) {
        LocalDateTime now = LocalDateTime.now();
        List<Store.Schedule> coming = new ArrayList<>();
        for (Store.Schedule l : lessons(teacher(r))) if (!l.end().isBefore(now)) coming.add(l);
        List<Object> out = new ArrayList<>();
        for (Store.Schedule l : page(coming, r)) out.add(scheduleRow(l));
        return obj("schedules", out);
    }

    Object schedulesCalendar(Req r) {
        Store.Teacher t = teacher(r);
        YearMonth month;
        try {
            month = YearMonth.parse(r.q("month") == null ? "" : r.q("month"));
        } catch (DateTimeParseException e) {
            throw new ApiError(BAD_PARAM, "月份格式不正确");
        }
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        for (Store.Schedule l : lessons(t)) {
            if (!YearMonth.from(l.date()).equals(month)) continue;
            byDay.computeIfAbsent(l.date().format(DATE), d -> new ArrayList<>()).add(scheduleRow(l));
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byDay.entrySet()) out.add(obj("scheduleDate", e.getKey(), "schedules", e.getValue()));
        return obj("schedules", out);
    }

    // =====================================================================================================
    // classes

    Object allClasses(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Clazz c : page(s.classesOfTeacher(teacher(r).teacherId), r)) {
            out.add(obj("classId", c.classId, "className", c.className, "courseName", courseName(c),
                    "hasHomeworkNotPractice", false, "hasHomeworkNotArrange", waitingForHomework(c), "commitStatus", ""));
        }
        return out;
    }

    Object classDetail(Req r) {
        Store.Clazz c = clazz(r);
        Integer cur = r.qInt("curScheduleId");
        Store.Schedule shown = null;
        for (Store.Schedule l : ordered(c)) if (cur != null && l.scheduleId == cur) shown = l;
        LocalDateTime now = LocalDateTime.now();
        for (Store.Schedule l : ordered(c)) if (shown == null && !l.end().isBefore(now)) shown = l;
        if (shown == null && !c.schedules.isEmpty()) shown = ordered(c).get(c.schedules.size() - 1);
        List<String> avatars = new ArrayList<>();
        List<Store.Student> students = s.studentsOfClass(c.classId);
        for (Store.Student st : students) avatars.add(st.avatar);
        Map<String, Object> detail = obj("classId", c.classId, "className", c.className, "classStatus", classStatus(c),
                "courseId", c.courseId, "courseName", courseName(c), "enrollNum", students.size(),
                "studentAvatars", String.join(";", avatars), "scheduleType", c.scheduleType, "classGroupId", c.groupImId);
        return obj("classDetail", detail, "latestSchedule", shown == null ? null : lessonCard(shown));
    }

    /** The lesson before or after curScheduleId (operateType PREVIOUS / NEXT); none: no data. */
    Object classSchedule(Req r) {
        List<Store.Schedule> all = ordered(clazz(r));
        Integer cur = r.qInt("curScheduleId");
        int at = -1;
        for (int i = 0; i < all.size(); i++) if (cur != null && all.get(i).scheduleId == cur) at = i;
        if (at < 0) throw new ApiError(BAD_PARAM, "排课不存在");
        int to = "PREVIOUS".equals(r.q("operateType")) ? at - 1 : "NEXT".equals(r.q("operateType")) ? at + 1 : -1;
        return to < 0 || to >= all.size() ? null : lessonCard(all.get(to));
    }

    Object classStudents(Req r) {
        Store.Clazz c = clazz(r);
        List<Object> out = new ArrayList<>();
        // any lesson of the class makes the counts those of this class
        for (Store.Student st : s.studentsOfClass(c.classId)) out.add(studentBean(st, c.schedules.isEmpty() ? null : c.schedules.get(0)));
        return out;
    }

    Object classRolls(Req r) {
        List<Store.Schedule> rolled = new ArrayList<>();
        for (Store.Schedule l : ordered(clazz(r))) if (!l.rolls.isEmpty()) rolled.add(0, l);
        List<Object> out = new ArrayList<>();
        for (Store.Schedule l : page(rolled, r)) {
            Map<String, Object> m = lessonFields(l);
            m.putAll(rollCounts(l));
            m.put("classId", l.clazz.classId);
            m.put("studentAvatars", avatars(s.studentsOfLesson(l)));
            m.put("studentNum", s.studentsOfLesson(l).size());
            out.add(m);
        }
        return out;
    }

    Object correctDetails(Req r) {
        List<Store.Schedule> arranged = new ArrayList<>();
        for (Store.Schedule l : ordered(clazz(r))) if (l.homework != null) arranged.add(0, l);
        List<Object> out = new ArrayList<>();
        for (Store.Schedule l : page(arranged, r)) {
            Map<String, Object> m = lessonFields(l);
            m.put("classId", l.clazz.classId);
            m.put("studentAvatars", avatars(s.studentsOfLesson(l)));
            m.put("studentNum", String.valueOf(s.studentsOfLesson(l).size()));
            m.put("correctNum", String.valueOf(practices(l, "CORRECTED")));
            m.put("notCorrectNum", String.valueOf(practices(l, "WAIT_CORRECT")));
            m.put("notPracticeNum", String.valueOf(practices(l, "WAIT_COMMIT")));
            out.add(m);
        }
        return out;
    }

    // =====================================================================================================
    // roll call

    Object lessonStudents(Req r) {
        Store.Schedule l = lesson(r);
        List<Object> out = new ArrayList<>();
        for (Store.Student st : s.studentsOfLesson(l)) out.add(studentBean(st, l));
        return out;
    }

    Object searchStudents(Req r) {
        Integer id = r.qInt("scheduleId");
        Store.Schedule l = id == null ? null : s.scheduleById(id);
        if (l == null || l.clazz.teacherId != teacher(r).teacherId) throw new ApiError(BAD_PARAM, "排课不存在");
        String keyword = r.q("keyword");
        if (keyword == null || keyword.trim().isEmpty()) throw new ApiError(BAD_PARAM, "请输入学员姓名");
        List<Store.Student> inClass = s.studentsOfClass(l.clazz.classId);
        List<Object> out = new ArrayList<>();
        for (Store.Student st : s.data.students) {
            if (inClass.contains(st) || !st.realname.contains(keyword.trim())) continue;
            Store.Account owner = s.accountById(st.accountId);
            List<String> liked = new ArrayList<>();
            if (owner != null) for (Integer c : owner.likedCategoryIds) liked.add(s.categoryName(c));
            out.add(obj("age", age(st.birthDate), "avatar", st.avatar, "gender", st.gender,
                    "potentialCourseCategories", join(liked), "realname", st.realname, "studentId", st.studentId,
                    "addStatus", l.addedStudents.contains(st.studentId)));
        }
        return out;
    }

    Object addStudent(Req r) {
        Store.Schedule l = lesson(r);
        Store.Student st = s.studentById(r.pathInt("studentId"));
        if (st == null) throw new ApiError(BAD_PARAM, "学员不存在");
        if (s.studentsOfLesson(l).contains(st)) throw new ApiError(BAD_PARAM, "该学员已在本课次中");
        l.addedStudents.add(st.studentId);
        return StubServer.NO_DATA;
    }

    /** The teacher's roll call: each student of the lesson in one of the four lists. */
    Object roll(Req r) {
        Store.Schedule l = lesson(r);
        if (!l.rolls.isEmpty()) throw new ApiError(BAD_PARAM, "本课次已点名");
        if (l.start().minusMinutes(30).isAfter(LocalDateTime.now())) throw new ApiError(BAD_PARAM, "课程开始三十分钟前才可开始点名");
        List<Store.Student> students = s.studentsOfLesson(l);
        Map<String, String> rolls = new LinkedHashMap<>();
        String[][] lists = {{"arriveStudentIds", "ARRIVE"}, {"beLateStudentIds", "BE_LATE"}, {"leaveStudentIds", "LEAVE"},
                {"notArriveStudentIds", "NOT_ARRIVE"}};
        for (String[] list : lists) {
            JsonElement ids = r.json().get(list[0]);
            if (ids == null || !ids.isJsonArray()) continue;
            for (JsonElement id : ids.getAsJsonArray()) {
                Store.Student st = s.studentById(id.getAsInt());
                if (st == null || !students.contains(st)) throw new ApiError(BAD_PARAM, "学员不在本课次中");
                if (rolls.put(String.valueOf(st.studentId), list[1]) != null) throw new ApiError(BAD_PARAM, st.realname + "只能有一种点名状态");
            }
        }
        if (rolls.isEmpty()) throw new ApiError(BAD_PARAM, "本课次没有学员");
        l.rolls.putAll(rolls);
        return StubServer.NO_DATA;
    }

    Object rollDetail(Req r) {
        Store.Schedule l = lesson(r);
        List<Object> out = new ArrayList<>();
        for (Store.Student st : page(s.studentsOfLesson(l), r)) out.add(studentBean(st, l));
        return out;
    }

    // =====================================================================================================
    // homework

    Object library(Req r) {
        teacher(r);
        List<Object> out = new ArrayList<>();
        for (Store.Homework h : s.data.library) {
            out.add(obj("libraryId", h.libraryId, "homeworkName", h.homeworkName, "questionNum", h.questions.size(), "isCheck", false));
        }
        return out;
    }

    /** A class's lessons with their homework and who has handed it in; without classId, the teacher's first class. */
    Object homeworks(Req r) {
        Store.Teacher t = teacher(r);
        Integer classId = r.qInt("classId");
        Store.Clazz c = null;
        for (Store.Clazz k : s.classesOfTeacher(t.teacherId)) if (classId == null ? c == null : k.classId == classId) c = k;
        if (c == null) throw new ApiError(BAD_PARAM, classId == null ? "暂无班级" : "班级不存在");
        List<Object> schedules = new ArrayList<>();
        for (Store.Schedule l : ordered(c)) {
            List<Object> practiced = new ArrayList<>(), notPracticed = new ArrayList<>();
            for (Store.Practice p : s.data.practices) {
                Store.Student st = p.scheduleId == l.scheduleId ? s.studentById(p.studentId) : null;
                if (st == null) continue;
                String roll = l.rolls.get(String.valueOf(st.studentId));
                (("WAIT_COMMIT".equals(p.status)) ? notPracticed : practiced).add(obj("studentId", st.studentId,
                        "realname", st.realname, "avatar", st.avatar, "age", age(st.birthDate), "gender", st.gender,
                        "rollStatus", roll == null ? "NORMAL" : roll, "birthDate", st.birthDate, "practiceId", p.practiceId,
                        "teacherEvaluation", p.teacherEvaluation));
            }
            Store.Homework h = l.homework;
            schedules.add(obj("scheduleId", l.scheduleId, "scheduleDate", l.date().format(DATE),
                    "homeworkId", h == null ? 0 : h.homeworkId, "homeworkName", h == null ? "" : h.homeworkName,
                    "questionNum", h == null ? 0 : h.questions.size(), "homeworkStatus", homeworkStatus(l),
                    "practicedStudents", practiced, "notPracticeStudents", notPracticed));
        }
        return obj("courseId", c.courseId, "courseName", courseName(c), "classId", c.classId, "className", c.className,
                "hasHomeworkNotArrange", waitingForHomework(c), "schedules", schedules);
    }

    /** Arranges the lesson's homework: NONE, a library homework (libraryId) or the teacher's own questions (MANUAL). */
    Object arrange(Req r) {
        Store.Schedule l = lesson(r);
        if (l.homeworkArranged) throw new ApiError(BAD_PARAM, "本课次已布置作业");
        Store.Homework sent = new Gson().fromJson(r.json(), Store.Homework.class);
        Store.Homework h = new Store.Homework();
        h.homeworkId = s.newId();
        h.arrangeType = sent.arrangeType == null ? "" : sent.arrangeType;
        switch (h.arrangeType) {
            case "NONE":
                break;
            case "LIBRARY":
                Store.Homework from = null;
                for (Store.Homework x : s.data.library) if (x.libraryId == sent.libraryId) from = x;
                if (from == null) throw new ApiError(BAD_PARAM, "作业库中没有该作业");
                h.libraryId = from.libraryId;
                h.homeworkName = from.homeworkName;
                h.questions = copy(from.questions);
                break;
            case "MANUAL":
                if (sent.homeworkName == null || sent.homeworkName.trim().isEmpty()) throw new ApiError(BAD_PARAM, "作业名称不能为空");
                if (sent.questions == null || sent.questions.isEmpty()) throw new ApiError(BAD_PARAM, "请添加题目");
                for (int i = 0; i < sent.questions.size(); i++) {
                    String title = sent.questions.get(i).title;
                    if (title == null || title.trim().isEmpty()) throw new ApiError(BAD_PARAM, "第" + (i + 1) + "题的题目标题不能为空");
                }
                h.homeworkName = sent.homeworkName.trim();
                h.questions = copy(sent.questions);
                break;
            default:
                throw new ApiError(BAD_PARAM, "不支持的布置方式");
        }
        l.homeworkArranged = true;
        if (!"NONE".equals(h.arrangeType)) {
            l.homework = h;
            for (Store.Student st : s.studentsOfLesson(l)) {
                Store.Practice p = new Store.Practice();
                p.practiceId = s.newId();
                p.scheduleId = l.scheduleId;
                p.studentId = st.studentId;
                p.status = "WAIT_COMMIT";
                s.data.practices.add(p);
            }
        }
        return StubServer.NO_DATA;
    }

    Object homework(Req r) {
        Store.Schedule l = lesson(r);
        if (l.homework == null || l.homework.homeworkId != r.pathInt("homeworkId")) throw new ApiError(BAD_PARAM, "作业不存在");
        return homeworkData(l, null);
    }

    Object waitArrange(Req r) {
        LocalDateTime now = LocalDateTime.now();
        List<Store.Schedule> waiting = new ArrayList<>();
        Integer classId = r.qInt("classId");
        for (Store.Schedule l : lessons(teacher(r)))
            if (!l.start().isAfter(now) && !l.homeworkArranged && (classId == null || l.clazz.classId == classId)) waiting.add(0, l);
        List<Object> out = new ArrayList<>();
        for (Store.Schedule l : page(waiting, r)) {
            Map<String, Object> m = lessonFields(l);
            m.put("classId", l.clazz.classId);
            out.add(m);
        }
        return out;
    }

    Object waitCorrects(Req r) {
        List<Store.Schedule> waiting = new ArrayList<>();
        Integer classId = r.qInt("classId");
        for (Store.Schedule l : lessons(teacher(r)))
            if (practices(l, "WAIT_CORRECT") > 0 && (classId == null || l.clazz.classId == classId)) waiting.add(0, l);
        List<Object> out = new ArrayList<>();
        for (Store.Schedule l : page(waiting, r)) {
            Map<String, Object> m = lessonFields(l);
            m.put("classId", l.clazz.classId);
            m.put("correctNum", practices(l, "CORRECTED"));
            m.put("notCorrectNum", practices(l, "WAIT_CORRECT"));
            out.add(m);
        }
        return out;
    }

    /** A student's homework with the answers handed in. */
    Object practice(Req r) {
        Store.Practice p = practice(r, teacher(r));
        return homeworkData(s.scheduleById(p.scheduleId), p);
    }

    /** The teacher's remark (and notes beside answers): the homework is then corrected. */
    Object correct(Req r) {
        Store.Practice p = practice(r, teacher(r));
        if ("WAIT_COMMIT".equals(p.status)) throw new ApiError(BAD_PARAM, "学员还未提交作业");
        if ("CORRECTED".equals(p.status)) throw new ApiError(BAD_PARAM, "该作业已批改");
        String remark = r.bodyString("teacherEvaluation");
        if (remark == null || remark.trim().isEmpty()) throw new ApiError(BAD_PARAM, "请填写评语");
        JsonElement answers = r.json().get("answers");
        if (answers != null && answers.isJsonArray()) {
            for (JsonElement a : answers.getAsJsonArray()) {
                Store.Answer sent = new Gson().fromJson(a, Store.Answer.class);
                for (Store.Answer mine : p.answers) if (mine.answerId == sent.answerId && sent.correctAnswer != null) mine.correctAnswer = sent.correctAnswer;
            }
        }
        p.teacherEvaluation = remark.trim();
        p.correctTime = LocalDateTime.now().format(DATE_TIME);
        p.status = "CORRECTED";
        p.read = false;
        return StubServer.NO_DATA;
    }

    // =====================================================================================================
    // pieces

    /** The teacher's lessons by start time. */
    List<Store.Schedule> lessons(Store.Teacher t) {
        List<Store.Schedule> out = new ArrayList<>();
        for (Store.Clazz c : s.classesOfTeacher(t.teacherId)) out.addAll(c.schedules);
        out.sort(Comparator.comparing(Store.Schedule::start));
        return out;
    }

    static List<Store.Schedule> ordered(Store.Clazz c) {
        List<Store.Schedule> out = new ArrayList<>(c.schedules);
        out.sort(Comparator.comparing(Store.Schedule::start));
        return out;
    }

    /** The path's classId, a class of the requesting teacher. */
    Store.Clazz clazz(Req r) {
        Store.Teacher t = teacher(r);
        Store.Clazz c = s.classById(r.pathInt("classId"));
        if (c == null || c.teacherId != t.teacherId) throw new ApiError(BAD_PARAM, "班级不存在");
        return c;
    }

    /** The path's scheduleId, a lesson of the requesting teacher. */
    Store.Schedule lesson(Req r) {
        Store.Teacher t = teacher(r);
        Store.Schedule l = s.scheduleById(r.pathInt("scheduleId"));
        if (l == null || l.clazz.teacherId != t.teacherId) throw new ApiError(BAD_PARAM, "排课不存在");
        return l;
    }

    Store.Practice practice(Req r, Store.Teacher t) {
        Store.Practice p = s.practiceById(r.pathInt("practiceId"));
        Store.Schedule l = p == null ? null : s.scheduleById(p.scheduleId);
        if (l == null || l.clazz.teacherId != t.teacherId) throw new ApiError(BAD_PARAM, "作业不存在");
        return p;
    }

    String courseName(Store.Clazz c) {
        Store.Course course = s.courseById(c.courseId);
        return course == null ? "" : course.courseName;
    }

    static String classStatus(Store.Clazz c) {
        List<Store.Schedule> all = ordered(c);
        LocalDateTime now = LocalDateTime.now();
        if (all.isEmpty() || all.get(0).start().isAfter(now)) return "NOT_START";
        return all.get(all.size() - 1).end().isBefore(now) ? "FINISHED" : "STARTING";
    }

    /** ARRANGED or NONE once decided; before: WAIT_CONFIRM once the lesson has begun, else NOT_ARRANGE. */
    static String homeworkStatus(Store.Schedule l) {
        if (l.homeworkArranged) return l.homework != null ? "ARRANGED" : "NONE";
        return l.start().isAfter(LocalDateTime.now()) ? "NOT_ARRANGE" : "WAIT_CONFIRM";
    }

    static boolean waitingForHomework(Store.Clazz c) {
        for (Store.Schedule l : c.schedules) if ("WAIT_CONFIRM".equals(homeworkStatus(l))) return true;
        return false;
    }

    int practices(Store.Schedule l, String status) {
        int n = 0;
        for (Store.Practice p : s.data.practices) if (p.scheduleId == l.scheduleId && status.equals(p.status)) n++;
        return n;
    }

    static String avatars(List<Store.Student> students) {
        List<String> out = new ArrayList<>();
        for (Store.Student st : students) out.add(st.avatar);
        return String.join(";", out);
    }

    static Map<String, Object> rollCounts(Store.Schedule l) {
        int arrive = 0, late = 0, leave = 0, absent = 0;
        for (String roll : l.rolls.values()) {
            if ("ARRIVE".equals(roll)) arrive++;
            else if ("BE_LATE".equals(roll)) late++;
            else if ("LEAVE".equals(roll)) leave++;
            else if ("NOT_ARRIVE".equals(roll)) absent++;
        }
        return obj("arriveNum", arrive, "beLateNum", late, "leaveNum", leave, "notArriveNum", absent);
    }

    /** SchedulesSchedule: a lesson row of the schedule list and calendar. */
    Map<String, Object> scheduleRow(Store.Schedule l) {
        Map<String, Object> m = latestSchedule(l, s.studentsOfLesson(l));
        m.put("homeworkStatus", homeworkStatus(l));
        m.put("correctNum", String.valueOf(practices(l, "CORRECTED")));
        m.put("notCorrectNum", String.valueOf(practices(l, "WAIT_CORRECT")));
        return m;
    }

    /** TeachLatestSchedule: a lesson card of the class detail's carousel. */
    Map<String, Object> lessonCard(Store.Schedule l) {
        Map<String, Object> m = rollCounts(l);
        m.put("correctNum", practices(l, "CORRECTED"));
        m.put("notCorrectNum", practices(l, "WAIT_CORRECT"));
        m.put("endTime", l.endTime);
        m.put("homeworkStatus", homeworkStatus(l));
        m.put("rollStatus", !l.rolls.isEmpty());
        m.put("scheduleDate", l.date().format(DATE));
        m.put("scheduleId", l.scheduleId);
        m.put("startTime", l.startTime);
        m.put("lessonNum", ordered(l.clazz).indexOf(l) + 1);
        return m;
    }

    /** SchedulesData: the lesson's homework; with a practice, the student's answers and the teacher's notes. */
    Map<String, Object> homeworkData(Store.Schedule l, Store.Practice p) {
        Store.Homework h = l.homework;
        List<Object> questions = new ArrayList<>();
        boolean must = false;
        for (int i = 0; i < h.questions.size(); i++) {
            Store.Question q = h.questions.get(i);
            must |= q.mustPracticeStatus;
            Store.Answer a = null;
            if (p != null) for (Store.Answer x : p.answers) if (x.questionId == q.questionId) a = x;
            List<Object> parts = new ArrayList<>();
            for (Store.Content c : q.question) parts.add(obj("contentType", c.contentType, "content", c.content));
            questions.add(obj("questionId", q.questionId, "questionType", q.questionType, "title", q.title,
                    "question", parts, "options", new ArrayList<>(), "answer", a == null ? new ArrayList<>() : a.answer,
                    "correctAnswer", a == null ? new ArrayList<>() : a.correctAnswer, "answerType", q.answerType,
                    "questionNo", i + 1, "answerId", a == null ? 0 : a.answerId, "mustPracticeStatus", q.mustPracticeStatus));
        }
        boolean committed = p != null && !"WAIT_COMMIT".equals(p.status);
        return obj("scheduleId", String.valueOf(l.scheduleId), "homeworkId", h.homeworkId, "questionNum", questions.size(),
                "scheduleDate", l.date().format(DATE), "homeworkName", h.homeworkName,
                "answerType", h.questions.isEmpty() ? "" : h.questions.get(0).answerType, "practiceStatus", committed,
                "mustPracticeStatus", must, "commitStatus", committed, "questions", questions);
    }

    /** The questions with ids of their own. */
    List<Store.Question> copy(List<Store.Question> from) {
        Gson gson = new Gson();
        List<Store.Question> out = new ArrayList<>();
        for (Store.Question q : from) {
            Store.Question c = gson.fromJson(gson.toJson(q), Store.Question.class);
            c.questionId = s.newId();
            if (c.questionType == null) c.questionType = "QA";
            if (c.answerType == null) c.answerType = "TEXT";
            if (c.question == null) c.question = new ArrayList<>();
            out.add(c);
        }
        return out;
    }
}
