/*
 * Part of BackendStub, the stand-in for the app's backend (NOT the real service): the Report tab's
 * figures, worked out from what the stand-in holds per user: the days trained (added by a tester at
 * GET stub/train, as the real service records finished lessons) and the evaluations submitted.
 * Nothing here is stored; every answer is computed when it is asked for.
 */
package com.garlenia.stub;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.garlenia.stub.BackendStub.obj;

final class Reports {

    /** The top of the BPI scale, and of the bars of each dimension. */
    private static final int BPI_FULL = 7800, DEGREE_FULL = 12;

    private static final List<String> DIMENSIONS = List.of("综合", "注意力", "逻辑与计算", "记忆力", "知觉与理解", "反应执行");

    private Reports() {}

    /** Records a day u trained (yyyy-MM-dd; blank = today); false when it is no date. */
    static boolean train(BackendStub.User u, String date) {
        LocalDate day = date == null || date.isBlank() ? LocalDate.now() : date(date);
        if (day == null) return false;
        u.trainedDays.add(day.toString());
        return true;
    }

    /**
     * GET sign/days: the trained days from start to end, the current run of days and the days in
     * all; null when start or end is no date.
     */
    static Map<String, Object> signDays(BackendStub.User u, String from, String to) {
        LocalDate start = date(from), end = date(to);
        if (start == null || end == null) return null;
        List<String> days = new ArrayList<>();
        for (String d : u.trainedDays) {
            LocalDate day = LocalDate.parse(d);
            if (!day.isBefore(start) && !day.isAfter(end)) days.add(d);
        }
        // the run counts back from today, or from yesterday while today is not trained yet
        LocalDate last = LocalDate.now();
        if (!u.trainedDays.contains(last.toString())) last = last.minusDays(1);
        int run = 0;
        for (LocalDate d = last; u.trainedDays.contains(d.toString()); d = d.minusDays(1)) run++;
        return obj("days", days, "continuous_day", String.valueOf(run),
                "continuous_last_date", run > 0 ? last.toString() : "", "finish_hour", String.valueOf(u.trainedDays.size()));
    }

    private static LocalDate date(String s) {
        try { return LocalDate.parse(s == null ? "" : s); } catch (DateTimeException e) { return null; }
    }

    /**
     * GET report/bpi: the child's BPI (at) is the mean evaluation score (0-100) times 30 plus 100 a
     * day trained; the standard of the child's age (sd) is 600 a year; percent is the share of
     * children of that age below, half of them at the standard.
     */
    static Map<String, Object> bpi(BackendStub.User u) {
        int age = u.age.matches("\\d{1,2}") ? Math.max(3, Math.min(12, Integer.parseInt(u.age))) : 6;
        int sd = 600 * age;
        int score = (int) u.evalScores.values().stream().mapToInt(Integer::intValue).average().orElse(0);
        int at = Math.min(BPI_FULL, 30 * score + 100 * u.trainedDays.size());
        List<Object> degree = new ArrayList<>();
        for (int i = 0; i < DIMENSIONS.size(); i++) {
            degree.add(obj("t", String.valueOf(DEGREE_FULL), "sd", bars(sd), "at", bars(at),
                    "type_id", String.valueOf(i), "type_name", DIMENSIONS.get(i), "progresss", null));
        }
        return obj("bpi", obj("t", String.valueOf(BPI_FULL), "sd", String.valueOf(sd), "at", String.valueOf(at),
                "percent", String.valueOf(Math.min(99, at * 50 / sd))), "degree", degree);
    }

    /** A BPI on the 12 bars of a dimension, two decimals (the app reads the decimals as a part bar). */
    private static String bars(int bpi) { return String.format("%.2f", bpi * (double) DEGREE_FULL / BPI_FULL); }

    /**
     * GET report/focus: the tiles; state 1 opens one. The focus evaluation (type 4) opens until it is
     * submitted (2 then), the monthly one (type 6) after it; the training tiles with the focus course.
     */
    static List<Object> focus(BackendStub.User u, boolean ownsFocusCourse) {
        boolean evaluated = u.evaluated.contains("4");
        int training = ownsFocusCourse ? 1 : 0;
        return List.of(
                obj("type", 3, "type_trans", "测评", "module", 0, "module_trans", "五维测评", "id", "4", "state", evaluated ? 2 : 1),
                obj("type", 1, "type_trans", "训练", "module", 1, "module_trans", "短训", "id", "4", "state", training),
                obj("type", 1, "type_trans", "训练", "module", 2, "module_trans", "长效", "id", "4", "state", training),
                obj("type", 3, "type_trans", "测评", "module", 0, "module_trans", "月测", "id", "6", "state", evaluated ? 1 : 0));
    }

    /** GET course/try/playurl: the free first lesson of a parent course (goods 1-3); null for any other. */
    static Map<String, Object> trialVideo(String goodsId, String hour, String node, String itemId, String baseUrl) {
        Courses.Goods g = Courses.GOODS.get(goodsId == null ? "" : goodsId);
        if (g == null || g.courseId() != 0 || g.hour() == 0 || !"1".equals(hour)) return null;
        return obj("playurl", baseUrl + "stub/media/try_" + goodsId + "_" + hour + "_" + node + "_" + itemId + ".mp4",
                "name", g.name(), "desc", g.name() + " 第" + hour + "课时 第" + node + "节 免费试看");
    }
}
