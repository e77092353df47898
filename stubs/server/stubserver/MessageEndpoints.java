/*
 * Stand-in backend for tests and the start command: endpoints of messages: notices, replies, likes, complaints about a chat.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class MessageEndpoints extends Endpoints {

    MessageEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
        // MsgApi (message/home is in Endpoints)
        server.route("GET", "message/notices", this::notices);
        server.route("GET", "message/notices/unread/clear", this::clearUnread);
        server.route("GET", "message/notices/{noticeId}", this::notice);
        server.route("DELETE", "message/notices/{noticeId}", this::deleteNotice);
        server.route("GET", "message/replies", this::replies);
        server.route("GET", "message/belikes", this::beLikes);
        // MineApi
        server.route("POST", "account/complaint", this::complaint);
    }

    Object notices(Req r) {
        Store.Account me = account(r);
        List<Object> out = new ArrayList<>();
        for (Store.Notice n : page(s.noticesOf(me.accountId), r)) {
            out.add(obj("createTime", seedTime(n.dayOffset), "noticeId", n.noticeId, "publisherIcon", n.publisherIcon,
                    "publisherName", n.publisherName, "readStatus", n.readBy.contains(me.accountId), "title", n.title));
        }
        return out;
    }

    Object clearUnread(Req r) {
        Store.Account me = account(r);
        for (Store.Notice n : s.noticesOf(me.accountId)) if (!n.readBy.contains(me.accountId)) n.readBy.add(me.accountId);
        return StubServer.NO_DATA;
    }

    /** The account's notice; reading it marks it read. */
    Object notice(Req r) {
        Store.Account me = account(r);
        Store.Notice n = noticeOf(me, r.pathInt("noticeId"));
        if (!n.readBy.contains(me.accountId)) n.readBy.add(me.accountId);
        return obj("content", n.content, "createTime", seedTime(n.dayOffset), "title", n.title);
    }

    Object deleteNotice(Req r) {
        Store.Account me = account(r);
        noticeOf(me, r.pathInt("noticeId")).deletedBy.add(me.accountId);
        return StubServer.NO_DATA;
    }

    Store.Notice noticeOf(Store.Account me, int id) {
        for (Store.Notice n : s.noticesOf(me.accountId)) if (n.noticeId == id) return n;
        throw new ApiError(BAD_PARAM, "该消息不存在");
    }

    /** MsgReplyBean: the comments others wrote on my moments and their replies to my comments. */
    Object replies(Req r) {
        Store.Account me = account(r);
        List<Object> out = new ArrayList<>();
        for (Store.Comment c : page(repliesTo(me), r)) {
            Store.Account from = s.accountById(c.accountId);
            Store.Comment answered = commentById(c.lastReplyTo);
            Store.Account at = answered == null ? null : s.accountById(answered.accountId);
            boolean onMoment = c instanceof Store.MomentComment;
            Map<String, Object> extra = onMoment ? momentExtra(moment(((Store.MomentComment) c).momentId))
                    : newsExtra(((Store.NewsComment) c).newsId);
            extra.put("commentId", c.commentId);
            extra.put("title", answered == null ? "" : answered.content);
            out.add(obj("atAccount", at == null ? "" : at.nickname, "avatar", from == null ? "" : from.avatar,
                    "commentId", c.commentId, "content", answered == null ? "" : answered.content, "extra", extra,
                    "messageType", onMoment ? "MOMENT" : "NEWS", "nickname", from == null ? "" : from.nickname,
                    "replyContent", c.content, "replyTime", BuyingEndpoints.time(c.createTime, c.dayOffset)));
        }
        return out;
    }

    /** ReceivedLikedBean: the likes others gave my moments. */
    Object beLikes(Req r) {
        Store.Account me = account(r);
        List<Object> out = new ArrayList<>();
        for (Store.MomentLike l : page(likesOf(me), r)) {
            Store.Account from = s.accountById(l.accountId);
            out.add(obj("avatar", from == null ? "" : from.avatar, "commentAccount", "", "content", "",
                    "extra", momentExtra(moment(l.momentId)), "likeTime", BuyingEndpoints.time(l.createTime, l.dayOffset), "messageType", "MOMENT",
                    "nickname", from == null ? "" : from.nickname));
        }
        return out;
    }

    /** Extra: the moment a message is about. */
    Map<String, Object> momentExtra(Store.Moment m) {
        Store.Account owner = s.accountById(m.accountId);
        String firstUrl = m.momentUrls.split(",")[0];
        return obj("content", m.content, "momentId", m.momentId, "momentUrl", firstUrl, "newsCover", "", "newsType", "",
                "newsId", 0, "publisher", owner == null ? "" : owner.nickname, "commentId", 0, "title", "");
    }

    /** Extra: the news item a message is about. */
    Map<String, Object> newsExtra(int newsId) {
        Store.News n = null;
        for (Store.News x : s.data.news) if (x.newsId == newsId) n = x;
        if (n == null) return obj("content", "", "momentId", 0, "momentUrl", "", "newsCover", "", "newsType", "",
                "newsId", newsId, "publisher", "", "commentId", 0, "title", "");
        return obj("content", n.title, "momentId", 0, "momentUrl", "", "newsCover", n.newsCover, "newsType", n.newsType,
                "newsId", n.newsId, "publisher", n.publisher, "commentId", 0, "title", "");
    }

    /** ImidReq: a complaint about the chat with imId, kept for the complaint handling. */
    Object complaint(Req r) {
        Store.Account me = account(r);
        String reason = r.bodyString("complaintReason");
        if (reason == null || reason.trim().isEmpty()) throw new ApiError(BAD_PARAM, "请填写投诉内容");
        Store.ChatComplaint c = new Store.ChatComplaint();
        c.accountId = me.accountId;
        c.imId = r.bodyString("imId");
        c.reason = reason.trim();
        c.pictures = r.bodyString("pictures");
        s.chatComplaints.add(c);
        return StubServer.NO_DATA;
    }
}
