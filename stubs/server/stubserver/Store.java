/*
 * Stand-in backend for tests and the start command: the server's state, held in memory and seeded from the
 * class-path resource /stubserver/seed.json. Every answer of the stand-in server is computed from this state.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Store {

    static class Version {
        String clientType, versionCode, updateLog, downloadUrl;
        boolean maintenanceStatus;
    }

    static class Config {
        String guidePictures = "";
        Map<String, Object> loadingScreen;
        String customerServiceImId = "";
        List<String> hotWords = new ArrayList<>();
        Map<String, String> activity;
        List<Version> versions = new ArrayList<>();
        /** Cities the service is open in, each "first letter|city". */
        List<String> openCities = new ArrayList<>();
        String distributionRule = "";
        InviteConfig invite;
        /** Texts (HTML) of common/content by contentType. */
        Map<String, String> contents = new LinkedHashMap<>();
    }

    /** The invite-friends activity: dates count from the server's start, the reward (fen) is per invitee. */
    static class InviteConfig {
        String activityPicture = "", inviteRule = "";
        int startDayOffset, endDayOffset, reward;
    }

    static class Category {
        int categoryId;
        String categoryName, categoryIcon = "";
        List<Category> children = new ArrayList<>();
        transient Category parent;
    }

    static class Brand {
        int brandId;
        String brandName, brandIcon, tags = "", introduction = "", hotline = "", contactImId = "", slideshow = "";
        boolean selected;
    }

    static class Campus {
        int campusId, brandId;
        String campusName, campusCover, tags = "", introduction = "", hotline = "", contactImId = "", slideshow = "", detailAddress = "";
        double score, longitude, latitude;
        boolean selected;
    }

    static class TeachingCategory {
        int teachingCategoryId, categoryId;
        String courseType;
    }

    static class Teacher {
        int teacherId, accountId, campusId, teachingAge;
        boolean star, certificateStatus;
        String jobTitle = "", certificatePictures = "", personalPictures = "", shortVideo = "";
        List<Map<String, Object>> resumes = new ArrayList<>();
        double packageSize;
        List<TeachingCategory> teachingCategories = new ArrayList<>();
    }

    /** A course's package of lessons; prices in fen. Cycle packages go with CYCLE classes, the others with FIXED. */
    static class HourPackage {
        int packageId, courseHours, courseTimes, coursePrice, originalPrice, activityPrice, bulkNum;
        boolean cycle;
    }

    static class Course {
        int courseId, campusId, teacherId, categoryId, originalPrice, salePrice, saleNum, auditionNum, sections;
        String courseName, courseType, courseCover = "", activityType = "", courseDetail = "", purchaseNotes = "";
        List<HourPackage> packages = new ArrayList<>();
        double score, sizeMb;
        boolean selected;
        String onlineCourseType = "", checkStatus = "PASS", rejectReason = "";
        boolean topStatus, hideStatus, saleStatus = true;
        /** An online course its teacher deleted: no longer listed or sold; orders of it stay. */
        boolean deleted;
        /** An online course's details (TEXT / IMAGE / VIDEO parts) and directory, as its teacher published them. */
        List<Content> courseContents = new ArrayList<>();
        List<Chapter> chapters = new ArrayList<>();
        /** A limited-time offer's first and last day, counted from the server's start; null without one. */
        Integer startDayOffset, endDayOffset;
    }

    static class Chapter {
        int chapterId;
        String chapterName;
        List<Section> sections = new ArrayList<>();
    }

    /** sectionType VIDEO, AUDIO or ARTICLE (a file); sectionContent: its URL; contentSize in bytes, duration in seconds. */
    static class Section {
        int sectionId;
        String sectionName, sectionType, sectionContent, coverPicture;
        double contentSize;
        long duration;
        boolean freeTrialStatus;
    }

    /**
     * A lesson. rolls: studentId -> ARRIVE, BE_LATE, LEAVE or NOT_ARRIVE (the teacher's roll call).
     * homeworkArranged: the teacher has decided the lesson's homework; homework: what was arranged (arrangeType LIBRARY
     * or MANUAL), null before and when the teacher set none. addedStudents: students of other classes the teacher added
     * to this lesson.
     */
    static class Schedule {
        int scheduleId, dayOffset;
        String startTime, endTime, chapter = "";
        boolean homeworkArranged;
        Homework homework;
        Map<String, String> rolls = new LinkedHashMap<>();
        List<Integer> addedStudents = new ArrayList<>();
        transient Clazz clazz;

        LocalDate date() {
            return baseDate.plusDays(dayOffset);
        }

        LocalDateTime start() {
            return LocalDateTime.of(date(), LocalTime.parse(startTime));
        }

        LocalDateTime end() {
            return LocalDateTime.of(date(), LocalTime.parse(endTime));
        }
    }

    static class Clazz {
        int classId, courseId, teacherId, enrollLimit;
        String className, classroomName = "", scheduleType = "FIXED", groupImId = "";
        boolean allowLeave = true;
        List<Schedule> schedules = new ArrayList<>();
    }

    static class Enrollment {
        /** leaveTimes: the leaves the learning number may take in the class. */
        int classId, totalCourseTimes, leaveTimes;
    }

    static class Student {
        int studentId, accountId;
        String realname, gender = "", birthDate = "", avatar = "";
        List<Enrollment> enrollments = new ArrayList<>();
    }

    /** A homework: a lesson's arranged homework (Schedule.homework) or one of the library's (Seed.library). */
    static class Homework {
        int homeworkId, libraryId;
        String arrangeType = "", homeworkName = "";
        List<Question> questions = new ArrayList<>();
    }

    /** questionType QA; answerType IMAGE_TEXT, TEXT, VOICE or VIDEO; question: its parts (TEXT, PICTURE, VOICE, VIDEO). */
    static class Question {
        int questionId;
        String questionType = "QA", answerType = "TEXT", title = "";
        boolean mustPracticeStatus = true;
        List<Content> question = new ArrayList<>();
    }

    static class Content {
        String contentType, content;
        long duration;
    }

    /**
     * One student's homework of a lesson, made for each student when the teacher arranges homework: WAIT_COMMIT,
     * then WAIT_CORRECT once the student commits the answers, then CORRECTED with the teacher's remark.
     */
    static class Practice {
        int practiceId, scheduleId, studentId;
        String status;
        boolean read;
        String commitTime = "", teacherEvaluation = "", correctTime = "";
        List<Answer> answers = new ArrayList<>();
    }

    /** A student's answer to a question; correctAnswer: what the teacher wrote beside it. */
    static class Answer {
        int answerId, questionId;
        List<AnswerPart> answer = new ArrayList<>();
        List<AnswerPart> correctAnswer = new ArrayList<>();
    }

    /** answerType TEXT, PICTURE, VOICE or VIDEO. */
    static class AnswerPart {
        String answerType, answer;
        int duration;
    }

    /** A learning number's feedback on a lesson. */
    static class Feedback {
        int feedbackId, scheduleId, studentId, dayOffset;
        String feedbackContent;
    }

    static class Account {
        int accountId, counselorCampusId;
        /** A password set through the app, as the MD5 it sends (the seed's passwords are plain). */
        String passwordMd5;
        String phoneNumber, password, nickname = "", avatar = "", gender = "", email = "", birthDate = "",
                province = "", city = "", signature = "", imId = "", invitationCode = "";
        boolean nameCertified, homepageHidden;
        List<String> roles = new ArrayList<>();
        List<Integer> likedCategoryIds = new ArrayList<>();
        List<Integer> follows = new ArrayList<>();
        List<Integer> followedBrands = new ArrayList<>(), followedCampuses = new ArrayList<>();
        /** The role the account last switched to (POST account/switchrole). */
        String currentRole = "STUDENT";
        List<Integer> collectedCourseIds = new ArrayList<>();
        /** Last location the app reported (POST account/location). */
        Map<String, String> location;
        /** Third-party accounts bound to this one: accountType (WX, QQ, SINA) -> thirdId. */
        Map<String, String> thirdIds = new LinkedHashMap<>();
    }

    static class Address {
        int addressId, accountId;
        String province = "", city = "", district = "", detailAddress = "", tag = "";
        double longitude, latitude;
    }

    /** Real-name certification of an account (certificateStatus WAIT_CHECK, PASS or REJECT). */
    static class Certification {
        int accountId;
        String realname, idcardNo, expiredDate = "", idcardNormalPicture = "", idcardReversePicture = "",
                certificateStatus, failedReason = "";
        boolean longTermStatus;
    }

    /** A course open to distribution; commissionRate in percent of the price. */
    static class DistributionCourse {
        int courseId;
        double commissionRate;
    }

    /** A course an account shared for distribution. */
    static class Share {
        int accountId, courseId, dayOffset;
    }

    static class Invite {
        int inviterAccountId, inviteeAccountId, dayOffset;
    }

    /** An order; amounts in fen. Seed orders were placed at noon of dayOffset, new ones at createTime. */
    static class Order {
        String orderNo, status, activityType = "", payType = "", createTime, payTime;
        int orderId, accountId, courseId, counselorAccountId, dayOffset, classId, packageId, studentId, groupId,
                bargainId, coursePrice, totalAmount;
        boolean deleted;
        /** The account whose distribution share the order came through, 0 for none. */
        int distributorAccountId;
        /** An online course's section its buyer has watched up to, 0 for none. */
        int curSectionId;
    }

    /** A bargain on an order: friends' cuts take the price from the package's price down to its activity price. */
    static class Bargain {
        int bargainId, orderId, participants;
        String endTime;
        List<BargainCut> cuts = new ArrayList<>();
    }

    static class BargainCut {
        int accountId, price;
    }

    /** A booking of lessons that an audition course buys. */
    static class Reservation {
        int reservationId, accountId, courseId, auditionCourseId, dayOffset;
        String reserveStartDate, reserveEndDate, contactPhone, reserveStatus = "NOT_ACCEPTED", createTime;
        List<Integer> studentIds = new ArrayList<>();
    }

    static class Refund {
        int refundId, orderId, dayOffset;
        String refundNo, refundStatus, createTime, rejectReason = "";
    }

    static class Complaint {
        int complaintId, accountId, typeId, dayOffset;
        String idType, complaintReason, contact, pictures, createTime;
    }

    /** An order's evaluation: course score and text, and each part (teachers, campus, brand) once it is given. */
    static class OrderComment {
        int orderId, accountId, dayOffset;
        Integer score;
        String commentContent, createTime;
        boolean anonymousStatus;
        List<Map<String, Object>> teachers = new ArrayList<>();
        Map<String, Object> campus, brand;
    }

    static class Banner {
        String position, bannerPicture, bannerType, linkUrl = "";
        int bannerTypeId;
    }

    static class News {
        int newsId, readNum, dayOffset, publisherId, videoDuration;
        String title, newsType, newsCover = "", videoUrl = "", publisher = "", content = "";
        /** BRAND or CAMPUS: who published it (publisherId names the brand or campus). */
        String publisherRole = "";
        boolean topStatus;
        List<Integer> likes = new ArrayList<>(), collects = new ArrayList<>();
    }

    /** A comment on news or a moment; a reply names its top comment (replyTo) and the comment it answers (lastReplyTo). */
    static class Comment {
        int commentId, accountId, dayOffset, replyTo, lastReplyTo;
        /** Seed comments were written at noon of dayOffset, new ones at createTime; so were moments and likes. */
        String content, createTime;
        List<Integer> likes = new ArrayList<>();
    }

    static class NewsComment extends Comment {
        int newsId;
    }

    static class Moment {
        int momentId, accountId, dayOffset;
        String content = "", momentType = "", momentUrls = "", topics = "", createTime;
        boolean outcomeStatus;
    }

    static class MomentLike {
        int momentId, accountId, dayOffset;
        String createTime;
    }

    static class Leave {
        int scheduleId, studentId;
        String leaveReason = "", remark = "";
    }

    static class MomentComment extends Comment {
        int momentId;
    }

    static class Notice {
        int noticeId, dayOffset;
        String title, content, publisherName = "系统通知", publisherIcon = "";
        List<Integer> accountIds = new ArrayList<>();
        List<Integer> readBy = new ArrayList<>();
        List<Integer> deletedBy = new ArrayList<>();
    }

    /** A complaint about an IM chat (POST account/complaint). */
    static class ChatComplaint {
        int accountId;
        String imId, reason, pictures;
    }

    /** Temporary OSS credentials handed out by common/oss/upload/auth. */
    static class OssCredential {
        String accessKeyId, accessKeySecret, stsToken;
        int accountId;
    }

    /** An object stored through the OSS stand-in. */
    static class StoredObject {
        byte[] bytes;
        String contentType;
    }

    /** The seed file's shape. */
    static class Seed {
        Config config;
        List<Category> categories = new ArrayList<>();
        List<Brand> brands = new ArrayList<>();
        List<Campus> campuses = new ArrayList<>();
        List<Teacher> teachers = new ArrayList<>();
        List<Course> courses = new ArrayList<>();
        List<Clazz> classes = new ArrayList<>();
        List<Student> students = new ArrayList<>();
        List<Practice> practices = new ArrayList<>();
        List<Homework> library = new ArrayList<>();
        List<Leave> leaves = new ArrayList<>();
        List<Feedback> feedbacks = new ArrayList<>();
        List<Account> accounts = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<News> news = new ArrayList<>();
        List<NewsComment> newsComments = new ArrayList<>();
        List<Moment> moments = new ArrayList<>();
        List<MomentLike> momentLikes = new ArrayList<>();
        List<MomentComment> momentComments = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        List<Certification> certifications = new ArrayList<>();
        List<DistributionCourse> distributionCourses = new ArrayList<>();
        List<Share> shares = new ArrayList<>();
        List<Invite> invites = new ArrayList<>();
        List<Bargain> bargains = new ArrayList<>();
        List<Reservation> reservations = new ArrayList<>();
        List<Refund> refunds = new ArrayList<>();
        List<Complaint> complaints = new ArrayList<>();
        List<OrderComment> orderComments = new ArrayList<>();
    }

    /** The day the server started: seed dates are counted from it. */
    static LocalDate baseDate = LocalDate.now();
    /** When the server started: a seed record of that day is not dated later. */
    static LocalDateTime started = LocalDateTime.now();

    final Seed data;
    /** token -> accountId */
    final Map<String, Integer> tokens = new HashMap<>();
    /** phone -> last SMS code sent */
    final Map<String, String> smsCodes = new HashMap<>();
    /** accessKeyId -> OSS credentials handed out */
    final Map<String, OssCredential> ossCredentials = new HashMap<>();
    /** path (bucket/key, as the OSS client sent it) -> object uploaded */
    final Map<String, StoredObject> objects = new HashMap<>();
    final List<ChatComplaint> chatComplaints = new ArrayList<>();
    private int nextId = 100000;

    Store(Seed data) {
        this.data = data;
        for (Category c : data.categories) linkParents(c);
        for (Clazz c : data.classes) for (Schedule s : c.schedules) s.clazz = c;
    }

    static Store load() {
        InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) throw new IllegalStateException("class-path resource /stubserver/seed.json is missing");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonReader reader = new JsonReader(r);
            reader.setLenient(true); // the file starts with a comment
            started = LocalDateTime.now();
            baseDate = started.toLocalDate();
            return new Store(new Gson().fromJson(JsonParser.parseReader(reader), Seed.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void linkParents(Category c) {
        for (Category child : c.children) {
            child.parent = c;
            linkParents(child);
        }
    }

    synchronized int newId() {
        return ++nextId;
    }

    // ---- look-ups ----

    Account accountById(int id) {
        for (Account a : data.accounts) if (a.accountId == id) return a;
        return null;
    }

    Account accountByPhone(String phone) {
        for (Account a : data.accounts) if (a.phoneNumber.equals(phone)) return a;
        return null;
    }

    Teacher teacherById(int id) {
        for (Teacher t : data.teachers) if (t.teacherId == id) return t;
        return null;
    }

    Teacher teacherOfAccount(int accountId) {
        for (Teacher t : data.teachers) if (t.accountId == accountId) return t;
        return null;
    }

    Campus campusById(int id) {
        for (Campus c : data.campuses) if (c.campusId == id) return c;
        return null;
    }

    Brand brandById(int id) {
        for (Brand b : data.brands) if (b.brandId == id) return b;
        return null;
    }

    Course courseById(int id) {
        for (Course c : data.courses) if (c.courseId == id) return c;
        return null;
    }

    Clazz classById(int id) {
        for (Clazz c : data.classes) if (c.classId == id) return c;
        return null;
    }

    Category categoryById(int id) {
        List<Category> all = new ArrayList<>();
        collect(data.categories, all);
        for (Category c : all) if (c.categoryId == id) return c;
        return null;
    }

    private static void collect(List<Category> in, List<Category> out) {
        for (Category c : in) {
            out.add(c);
            collect(c.children, out);
        }
    }

    /** True when category {@code id} is {@code ancestorOrSelf} or lies below it. */
    boolean inCategory(int id, int ancestorOrSelf) {
        for (Category c = categoryById(id); c != null; c = c.parent) if (c.categoryId == ancestorOrSelf) return true;
        return false;
    }

    String categoryName(int id) {
        Category c = categoryById(id);
        return c == null ? "" : c.categoryName;
    }

    List<Student> studentsOfAccount(int accountId) {
        List<Student> out = new ArrayList<>();
        for (Student s : data.students) if (s.accountId == accountId) out.add(s);
        return out;
    }

    List<Student> studentsOfClass(int classId) {
        List<Student> out = new ArrayList<>();
        for (Student s : data.students) if (s.enrollments.stream().anyMatch(e -> e.classId == classId)) out.add(s);
        return out;
    }

    List<Clazz> classesOfTeacher(int teacherId) {
        List<Clazz> out = new ArrayList<>();
        for (Clazz c : data.classes) if (c.teacherId == teacherId) out.add(c);
        return out;
    }

    Student studentById(int id) {
        for (Student s : data.students) if (s.studentId == id) return s;
        return null;
    }

    /** The students of a lesson: its class's and those the teacher added to it. */
    List<Student> studentsOfLesson(Schedule l) {
        List<Student> out = studentsOfClass(l.clazz.classId);
        for (Integer id : l.addedStudents) {
            Student st = studentById(id);
            if (st != null && !out.contains(st)) out.add(st);
        }
        return out;
    }

    Practice practiceById(int id) {
        for (Practice p : data.practices) if (p.practiceId == id) return p;
        return null;
    }

    Practice practice(int scheduleId, int studentId) {
        for (Practice p : data.practices) if (p.scheduleId == scheduleId && p.studentId == studentId) return p;
        return null;
    }

    Schedule scheduleById(int id) {
        for (Clazz c : data.classes) for (Schedule s : c.schedules) if (s.scheduleId == id) return s;
        return null;
    }

    /** Lessons of an audition course the account may still book: each order buys its audition number, each booked learning number takes one. */
    int remainAuditions(int accountId, int courseId) {
        Course c = courseById(courseId);
        int n = 0;
        for (Order o : data.orders) if (o.accountId == accountId && o.courseId == courseId && "FINISHED".equals(o.status)) n += c.auditionNum;
        for (Reservation r : data.reservations) {
            if (r.accountId == accountId && r.courseId == courseId && !"CANCELED".equals(r.reserveStatus)) n -= r.studentIds.size();
        }
        return Math.max(0, n);
    }

    /** The notices sent to the account that it has not deleted, the newest first. */
    List<Notice> noticesOf(int accountId) {
        List<Notice> out = new ArrayList<>();
        for (Notice n : data.notices) {
            if ((n.accountIds.isEmpty() || n.accountIds.contains(accountId)) && !n.deletedBy.contains(accountId)) out.add(n);
        }
        out.sort((a, b) -> b.dayOffset - a.dayOffset);
        return out;
    }

    /** Accounts that follow {@code accountId}. */
    int fansOf(int accountId) {
        int n = 0;
        for (Account a : data.accounts) if (a.follows.contains(accountId)) n++;
        return n;
    }
}
