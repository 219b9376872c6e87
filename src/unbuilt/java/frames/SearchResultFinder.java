/*
 * Finds the cells in a text layout whose text contains a keyword and returns the first one at or
 * after the cursor, or the first match if none lies past it. All matches are kept in matches and
 * the chosen position in bestIndex, and both are reset on each real search. Another thread can set
 * cancelled to abandon a search.
 */
package frames;

import java.util.ArrayList;

public final class SearchResultFinder {
    public final ArrayList<TextCell> matches = new ArrayList<>();
    public int bestIndex = -1;
    /**
     * Volatile, so a cancel set on another thread is seen inside the scan loops.
     */
    public volatile boolean cancelled = false;

    /**
     * An invalid-argument exit leaves matches and bestIndex from the previous call, while a cancel
     * mid-scan leaves a partial matches list with bestIndex at -1.
     */
    public final TextCell search(TextLayout range, String keyword) {
        if (cancelled || keyword == null || keyword.length() == 0 || range == null) {
            return null; // 取消或无效条件时直接退出
        }

        matches.clear();
        bestIndex = -1;

        // --- 第一阶段：遍历收集所有匹配项  ---
        for (int line = range.firstLine; line <= range.lastLine; line++) {
            if (cancelled) { // 在循环体开始处检查
                return null;
            }

            TextLine info = range.getLine(line);
            if (info == null) {
                continue;
            }

            for (int cell = info.firstCell; cell <= info.lastCell; cell++) {
                if (cancelled) { // 在循环体开始处检查
                    return null;
                }

                TextCell rc = info.getCell(cell, true);
                if (rc == null) {
                    continue;
                }

                // The containment test is case-sensitive, and cells with null text never match.
                String text = CellTextReader.readText(range.document, rc);
                if (text != null && text.contains(keyword)) {
                    matches.add(rc);
                }
            }
        }

        // --- 第二阶段：查找最佳起始索引 ---
        if (matches.isEmpty()) {
            return null; // 如果没有匹配项，直接返回
        }

        // --- 保存不变量 ---
        final int startRow = range.cursorLine;
        final int startOffset = range.cursorOffset;
        bestIndex = 0; // 默认的起始匹配项是第一个

        for (int k = 0; k < matches.size(); k++) {
            // --- 保存循环中的 match 对象 ---
            final TextCell match = matches.get(k);
            int matchRow = match.line;

            // 如果匹配项的行号在起始行之后，或者在同一行且列号在起始列之后
            if (matchRow > startRow || (matchRow == startRow && match.offset >= startOffset)) {
                bestIndex = k;
                break;
            }
        }

        // --- 返回最终结果 ---
        return matches.get(bestIndex);
    }

}
