/*
 * Part of BackendStub, the stand-in for the app's backend (NOT the real service): the goods the app
 * sells, the courses they open, the orders, and what each user owns. All of it lives in memory.
 * A course is owned only through a paid order, and an order is paid only when the billing stand-in
 * (stubs/src/com/garlenia/pay/GarleniaPayManager) reports the payment at the notify address that the
 * order's order_info names, as a payment provider tells a merchant's server.
 */
package com.garlenia.stub;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.garlenia.stub.BackendStub.obj;

final class Courses {

    /** A course of the training tab: its id, type (and the type's text) and the age it suits. */
    record Course(int id, int type, String typeTrans, int age) {}

    /** What an order buys: courseId 0 for goods outside the course list; hour is what it gives. */
    record Goods(String id, String name, String price, int courseId, int hour) {}

    static final class Order {
        String sn, userId, goodsId, amount, payAmount, payType, createdAt, payAt = "", discountId = "0";
        String discount = "0";
        int payState = 1; // 1 unpaid, 2 paid, 7 cancelled
    }

    /** A coupon: for one goods id ("" = any), worth amount yuan, until expiresAt. */
    static final class Coupon {
        String id, userId, goodsId, amount, expiresAt, usedAt = "";
        boolean used;
    }

    /** In the order the training tab lists them. */
    static final List<Course> COURSES = List.of(
            new Course(4, 1, "专注力训练", 6), new Course(9, 7, "医学训练", 6),
            new Course(13, 11, "高阶思维训练", 7), new Course(5, 2, "体适能训练", 4),
            new Course(6, 4, "静定冥想训练", 6), new Course(7, 5, "正念冥想训练", 6));

    static final Map<String, Goods> GOODS = new LinkedHashMap<>();
    static {
        for (Goods g : List.of(
                new Goods("77", "专注力交互训练5天体验课程", "39", 4, 5),
                new Goods("11", "专注力交互训练180天课程", "599", 4, 180),
                new Goods("47", "专注力交互训练一年期课程", "999", 4, 365),
                new Goods("78", "专注力交互训练永久课程", "999", 4, 9999),
                new Goods("43", "全年课程", "2290", 9, 365),
                new Goods("55", "高阶思维", "399", 13, 80),
                new Goods("5", "体适能", "399", 5, 40),
                new Goods("18", "静定冥想", "199", 6, 30),
                new Goods("25", "正念冥想", "899", 7, 30),
                new Goods("3", "家长端-专注力课堂", "69", 0, 12),
                new Goods("1", "家长端-沟通力课", "59", 0, 12),
                new Goods("2", "家长端-学习力课", "39", 0, 12),
                new Goods("51", "瑞文智商测试", "39", 0, 0),
                new Goods("75", "注意力变量检查", "39", 0, 0))) {
            GOODS.put(g.id(), g);
        }
    }

    /** The parent courses of user/course/list, by goods id. */
    private static final List<String> PARENT_COURSES = List.of("1", "2", "3");

    static final int PAGE = 20;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final Map<String, Order> orders = new LinkedHashMap<>();   // order_sn -> order, oldest first
    final Map<String, Coupon> coupons = new LinkedHashMap<>(); // id -> coupon, oldest first
    private int nextOrder = 1, nextCoupon = 1;

    /** The user's paid orders. */
    List<Order> paid(String userId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId.equals(userId) && o.payState == 2) list.add(o);
        return list;
    }

    boolean ownsGoods(String userId, String goodsId) {
        for (Order o : paid(userId)) if (o.goodsId.equals(goodsId)) return true;
        return false;
    }

    /** Hours the user's paid orders give on a course; 0 = not owned. */
    int ownedHours(String userId, int courseId) {
        int hours = 0;
        for (Order o : paid(userId)) {
            Goods g = GOODS.get(o.goodsId);
            if (g.courseId() == courseId) hours = Math.max(hours, g.hour());
        }
        return hours;
    }

    boolean ownsAny(String userId) { return !paid(userId).isEmpty(); }

    /** How many users own the course. */
    private int owners(int courseId) {
        return (int) orders.values().stream().filter(o -> o.payState == 2 && GOODS.get(o.goodsId).courseId() == courseId)
                .map(o -> o.userId).distinct().count();
    }

    /** How many users own anything. */
    long buyers() {
        return orders.values().stream().filter(o -> o.payState == 2).map(o -> o.userId).distinct().count();
    }

    /**
     * GET user/course: every course, own 2 when owned, 3 when it can be bought. Each day trained
     * counts as a finished lesson of an owned course.
     */
    List<Object> userCourses(String userId, int trainedDays) {
        List<Object> list = new ArrayList<>();
        for (Course c : COURSES) {
            int hours = ownedHours(userId, c.id());
            boolean own = hours > 0;
            int defaultHour = GOODS.values().stream().filter(g -> g.courseId() == c.id()).mapToInt(Goods::hour).min().orElse(0);
            list.add(obj("course_id", c.id(), "hour", own ? hours : defaultHour, "type", c.type(),
                    "type_trans", c.typeTrans(), "own", own ? 2 : 3, "own_trans", own ? "已拥有" : "未购买",
                    "finished_hour", own ? Math.min(hours, trainedDays) : 0, "finish_day_state", false, "age", c.age(),
                    "playing_num", owners(c.id()), "ceping", "1", "eval_warn", 0));
        }
        return list;
    }

    /** GET user/course/list: the parent courses. */
    List<Object> parentCourses(String userId) {
        List<Object> list = new ArrayList<>();
        for (String id : PARENT_COURSES) {
            list.add(obj("id", id, "own", ownsGoods(userId, id), "vip", false,
                    "hour", GOODS.get(id).hour(), "finished_hour", 0));
        }
        return list;
    }

    /** GET activities/course: the courses the user has, as {course_id}. */
    List<Object> activityCourses(String userId) {
        List<Object> list = new ArrayList<>();
        for (Course c : COURSES) if (ownedHours(userId, c.id()) > 0) list.add(obj("course_id", String.valueOf(c.id())));
        return list;
    }

    // ---- orders and coupons ----------------------------------------------------------------------

    /** The user's orders, newest first, one page of PAGE: all (payState "0") or of one state. */
    List<Object> orderPage(String userId, String payState, int page, String baseUrl) {
        List<Order> mine = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId.equals(userId) && ("0".equals(payState) || String.valueOf(o.payState).equals(payState))) mine.add(0, o);
        }
        List<Object> list = new ArrayList<>();
        for (Order o : page(mine, page)) list.add(orderJson(o, baseUrl));
        return list;
    }

    Map<String, Object> orderJson(Order o, String baseUrl) {
        Goods g = GOODS.get(o.goodsId);
        String type = g.courseId() > 0 ? "1" : PARENT_COURSES.contains(g.id()) ? "2" : "3";
        Coupon c = coupons.get(o.discountId);
        return obj("order_sn", o.sn, "goods", List.of(obj("id", g.id(), "name", g.name(), "type", type,
                        "pay_price", o.payAmount, "price", g.price(), "desc", g.hour() > 0 ? g.hour() + "课时" : "",
                        "type_trans", switch (type) { case "1" -> "训练课程"; case "2" -> "家长课堂"; default -> "测评"; },
                        "cover_trans", baseUrl + "stub/img?name=goods" + g.id())),
                "amount", o.amount, "discount", o.discount, "discount_id", o.discountId, "pay_amount", o.payAmount,
                "pay_type", o.payType, "pay_at", o.payAt, "pay_state", o.payState, "expires_at", "",
                "created_at", o.createdAt,
                "pay_state_trans", switch (o.payState) { case 1 -> "待支付"; case 2 -> "生效中"; default -> "已取消"; },
                "pay_type_trans", "alipay".equals(o.payType) ? "支付宝" : "wxpay".equals(o.payType) ? "微信支付" : "",
                "distributor", null, "coupon", c == null ? null : couponJson(c));
    }

    /** Puts the user's coupon on an unpaid order (one at a time); false if it can't be used on it. */
    boolean applyCoupon(Order o, String couponId, String now) {
        if (couponId == null || couponId.isBlank() || "0".equals(couponId) || couponId.equals(o.discountId)) return true;
        Coupon c = coupons.get(couponId);
        if (c == null || !c.userId.equals(o.userId) || state(c) != 1 || !(c.goodsId.isEmpty() || c.goodsId.equals(o.goodsId))) {
            return false;
        }
        resetCoupon(o);
        c.used = true;
        c.usedAt = now;
        BigDecimal pay = new BigDecimal(o.amount).subtract(new BigDecimal(c.amount));
        o.discountId = c.id;
        o.discount = c.amount;
        o.payAmount = pay.signum() < 0 ? "0" : pay.toPlainString();
        return true;
    }

    /** Takes an unpaid order's coupon off it; the coupon can be used again. */
    void resetCoupon(Order o) {
        Coupon c = coupons.get(o.discountId);
        if (c != null && o.payState != 2) {
            c.used = false;
            c.usedAt = "";
        }
        o.discountId = "0";
        o.discount = "0";
        o.payAmount = o.amount;
    }

    Coupon issueCoupon(String userId, String goodsId, String amount, int days) {
        Coupon c = new Coupon();
        c.id = String.valueOf(nextCoupon++);
        c.userId = userId;
        c.goodsId = goodsId == null ? "" : goodsId;
        c.amount = amount;
        c.expiresAt = LocalDateTime.now().plusDays(days).format(TIME);
        coupons.put(c.id, c);
        return c;
    }

    /** 1 to use, 2 used, 3 expired. */
    private static int state(Coupon c) {
        if (c.used) return 2;
        return LocalDateTime.parse(c.expiresAt, TIME).isBefore(LocalDateTime.now()) ? 3 : 1;
    }

    /** The user's coupons, newest first, one page of PAGE: all (state "0") or of one state, for one goods if given. */
    List<Object> couponPage(String userId, String state, String goodsId, int page) {
        List<Coupon> mine = new ArrayList<>();
        for (Coupon c : coupons.values()) {
            if (!c.userId.equals(userId) || !("0".equals(state) || String.valueOf(state(c)).equals(state))) continue;
            if (goodsId != null && !goodsId.isBlank() && !(c.goodsId.isEmpty() || c.goodsId.equals(goodsId))) continue;
            mine.add(0, c);
        }
        List<Object> list = new ArrayList<>();
        for (Coupon c : page(mine, page)) list.add(couponJson(c));
        return list;
    }

    private static Map<String, Object> couponJson(Coupon c) {
        Goods g = GOODS.get(c.goodsId);
        String name = g == null ? "全部课程" : g.name();
        int state = state(c);
        return obj("id", c.id, "state", state, "expires_at", c.expiresAt, "used_at", c.usedAt,
                "name", c.amount + "元优惠券", "goods_id", c.goodsId, "amount", c.amount, "channel", 1,
                "state_trans", state == 1 ? "待使用" : state == 2 ? "已使用" : "已失效", "channel_trans", "平台发放",
                "goods", obj("name", name));
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + PAGE));
    }

    /** A new unpaid order; null when the goods are unknown. */
    Order create(String userId, String goodsId, String payType, String createdAt) {
        Goods g = GOODS.get(goodsId);
        if (g == null) return null;
        Order o = new Order();
        o.sn = String.format("QFJ%s%04d", createdAt.replaceAll("\\D", ""), nextOrder++);
        o.userId = userId;
        o.goodsId = goodsId;
        o.amount = o.payAmount = g.price();
        o.payType = payType == null ? "" : payType;
        o.createdAt = createdAt;
        orders.put(o.sn, o);
        return o;
    }

    /** The pay answer: the order number and the provider's order string with its notify address. */
    Map<String, Object> payAnswer(Order o, String baseUrl) {
        String info = "order_sn=" + o.sn + "&goods_id=" + o.goodsId + "&total_amount=" + o.payAmount
                + "&pay_type=" + o.payType + "&notify_url=" + baseUrl + "stub/pay/notify";
        return obj("order_sn", o.sn, "order_info", info);
    }
}
