/*
 * Stand-in backend for tests and the start command: endpoints of sign-in: third-party login, bind phone, passwords, agreement texts, study interests (issue: sign-in jobs).
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

class SignInEndpoints extends Endpoints {

    SignInEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
        server.route("GET", "common/content", this::content);
        server.route("POST", "account/login/third", this::thirdLogin);
        server.route("POST", "account/phone/rebound", this::rebound);
        server.route("PUT", "account/password", this::setPassword);
        server.route("POST", "account/validatecode/check", this::checkCode);
        server.route("POST", "account/password/forgot", this::forgotPassword);
        server.route("GET", "course/categories/maybelike", this::maybeLike);
        server.route("POST", "course/categories/like", this::like);
    }

    /** The agreement / policy text (HTML) of a content type; for a course, headed by the course's name. */
    Object content(Req r) {
        String text = r.q("contentType") == null ? null : s.data.config.contents.get(r.q("contentType"));
        if (text == null) throw new ApiError(BAD_PARAM, "暂无该协议内容");
        Integer courseId = r.qInt("courseId");
        Store.Course c = courseId == null ? null : s.courseById(courseId);
        return c == null ? text : "<h3>" + c.courseName + "</h3>" + text;
    }

    /** Signs in with a WeChat / QQ account; one the server doesn't know becomes a new account without a phone. */
    Object thirdLogin(Req r) {
        String type = r.bodyString("accountType"), thirdId = r.bodyString("thirdId");
        if (type == null || thirdId == null || thirdId.isEmpty()) throw new ApiError(BAD_PARAM, "第三方账号信息不完整");
        Store.Account a = null;
        for (Store.Account x : s.data.accounts) if (thirdId.equals(x.thirdIds.get(type))) a = x;
        boolean newUser = a == null;
        if (newUser) {
            a = new Store.Account();
            a.accountId = s.newId();
            a.phoneNumber = "";
            a.nickname = r.bodyString("nickname") == null ? "用户" + a.accountId : r.bodyString("nickname");
            a.avatar = r.bodyString("avatar") == null ? "" : r.bodyString("avatar");
            a.roles.add("STUDENT");
            a.imId = "im_" + a.accountId;
            a.invitationCode = "INV" + a.accountId;
            a.thirdIds.put(type, thirdId);
            s.data.accounts.add(a);
        }
        return loginInfo(a, newUser || a.phoneNumber.isEmpty());
    }

    /** Binds a phone to the signed-in account (a new one, or a change from the old phone with its code). */
    Object rebound(Req r) {
        Store.Account a = account(r);
        String phone = r.bodyString("newPhoneNumber"), old = r.bodyString("oldPhoneNumber");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw new ApiError(BAD_PARAM, "手机号格式不正确");
        if (old != null) {
            if (!old.equals(a.phoneNumber)) throw new ApiError(BAD_PARAM, "原手机号不正确");
            useCode(old, r.bodyString("validateCode"));
        }
        useCode(phone, r.bodyString("newPhoneValidateCode"));
        Store.Account owner = s.accountByPhone(phone);
        if (owner != null && owner != a) {
            if (!a.phoneNumber.isEmpty()) throw new ApiError(BAD_PARAM, "该手机号已被其他账号绑定");
            // a third-party account without a phone joins the account that holds the phone
            owner.thirdIds.putAll(a.thirdIds);
            s.data.accounts.remove(a);
            s.tokens.put(r.token, owner.accountId);
        } else {
            a.phoneNumber = phone;
        }
        return StubServer.NO_DATA;
    }

    /** Sets the password (none yet, after the first SMS login) or changes it (the old one must match). */
    Object setPassword(Req r) {
        Store.Account a = account(r);
        String old = r.bodyString("oldPassword"), now = r.bodyString("newPassword");
        if (now == null || now.isEmpty()) throw new ApiError(BAD_PARAM, "请输入新密码");
        String current = passwordMd5(a);
        if (current != null && (old == null || !current.equalsIgnoreCase(old))) {
            throw new ApiError(WRONG_PASSWORD, old == null ? "已设置过密码，请输入原密码" : "原密码错误");
        }
        a.passwordMd5 = now.toLowerCase();
        return StubServer.NO_DATA;
    }

    Object checkCode(Req r) {
        String target = r.bodyString("validateParam"), code = r.bodyString("validateCode");
        if (target == null || code == null || !code.trim().equals(s.smsCodes.get(target))) throw new ApiError(WRONG_CODE, "验证码错误");
        return StubServer.NO_DATA;
    }

    /** Resets the password of the phone's (or e-mail's) account with the code sent to it, and signs in. */
    Object forgotPassword(Req r) {
        String target = r.bodyString("validateParam"), now = r.bodyString("newPassword");
        Store.Account a = null;
        for (Store.Account x : s.data.accounts) if (target != null && (target.equals(x.phoneNumber) || target.equalsIgnoreCase(x.email))) a = x;
        if (a == null) throw new ApiError(NO_ACCOUNT, "该账号尚未注册");
        if (now == null || now.isEmpty()) throw new ApiError(BAD_PARAM, "请输入新密码");
        useCode(target, r.bodyString("validateCode"));
        a.passwordMd5 = now.toLowerCase();
        return loginInfo(a, false);
    }

    /** The course categories to choose interests from (the leaves), a page at a time; past the last page it starts again. */
    Object maybeLike(Req r) {
        Store.Account a = account(r);
        List<Store.Category> leaves = new ArrayList<>();
        leaves(s.data.categories, leaves);
        Integer no = r.qInt("pageNo"), size = r.qInt("pageSize");
        int n = size == null || size < 1 ? PAGE_SIZE : size, pages = (leaves.size() + n - 1) / n;
        int from = pages == 0 ? 0 : ((no == null || no < 1 ? 0 : no - 1) % pages) * n;
        List<Object> out = new ArrayList<>();
        for (Store.Category c : leaves.subList(from, Math.min(leaves.size(), from + n))) {
            out.add(obj("categoryId", c.categoryId, "categoryName", c.categoryName, "isCheck", a.likedCategoryIds.contains(c.categoryId)));
        }
        return obj("categories", out, "totalNum", leaves.size());
    }

    Object like(Req r) {
        Store.Account a = account(r);
        List<Integer> ids = new ArrayList<>();
        if (r.json().has("categoryIds") && r.json().get("categoryIds").isJsonArray()) {
            for (JsonElement e : r.json().getAsJsonArray("categoryIds")) {
                if (s.categoryById(e.getAsInt()) == null) throw new ApiError(BAD_PARAM, "课程分类不存在");
                if (!ids.contains(e.getAsInt())) ids.add(e.getAsInt());
            }
        }
        if (ids.size() < 2 || ids.size() > 5) throw new ApiError(BAD_PARAM, "请选择2到5个感兴趣的课程");
        a.likedCategoryIds = ids;
        return StubServer.NO_DATA;
    }

    void useCode(String target, String code) {
        String sent = s.smsCodes.get(target);
        if (sent == null || code == null || !sent.equals(code.trim())) throw new ApiError(WRONG_CODE, "验证码错误");
        s.smsCodes.remove(target);
    }

    static void leaves(List<Store.Category> in, List<Store.Category> out) {
        for (Store.Category c : in) {
            if (c.children.isEmpty()) out.add(c);
            leaves(c.children, out);
        }
    }

    Object loginInfo(Store.Account a, boolean newUser) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, a.accountId);
        return obj("accessToken", token, "avatar", a.avatar, "email", a.email, "gender", a.gender, "imId", a.imId,
                "newUser", newUser, "nickname", a.nickname, "phoneNumber", a.phoneNumber,
                "thirdId", a.thirdIds.isEmpty() ? "" : a.thirdIds.values().iterator().next(), "unionId", "",
                "userSig", userSig(a), "invitationCode", a.invitationCode);
    }
}
