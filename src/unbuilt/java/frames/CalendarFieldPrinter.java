package frames;

import java.io.IOException;
import java.util.Calendar;

public final class CalendarFieldPrinter implements NumericFieldRule {
    public final int kind;
    public final NumericFieldRule rule;

    public CalendarFieldPrinter(NumericFieldRule rule, int kind) {
        this.kind = kind;
        this.rule = rule;
    }

    @Override
    public final void appendTo(Appendable appendable, int value) throws IOException {
        switch (this.kind) {
            case 0:
                this.rule.appendTo(appendable, value);
                return;
            case 1:
                this.rule.appendTo(appendable, value);
                return;
            case 2:
                this.rule.appendTo(appendable, value);
                return;
            default:
                this.rule.appendTo(appendable, value);
                return;
        }
    }

    @Override
    public final void appendTo(Appendable appendable, Calendar calendar) throws IOException {
        int value;
        switch (this.kind) {
            case 0:
                int dayOfWeek = calendar.get(7);
                if (dayOfWeek != 1) {
                    value = dayOfWeek - 1;
                } else {
                    value = 7;
                }
                this.rule.appendTo(appendable, value);
                return;
            case 1:
                value = calendar.get(10);
                if (value == 0) {
                    value = calendar.getLeastMaximum(10) + 1;
                }
                this.rule.appendTo(appendable, value);
                return;
            case 2:
                value = calendar.get(11);
                if (value == 0) {
                    value = calendar.getMaximum(11) + 1;
                }
                this.rule.appendTo(appendable, value);
                return;
            default:
                this.rule.appendTo(appendable, calendar.getWeekYear());
                return;
        }
    }

    @Override
    public final int estimateLength() {
        switch (this.kind) {
            case 0:
                return this.rule.estimateLength();
            case 1:
                return this.rule.estimateLength();
            case 2:
                return this.rule.estimateLength();
            default:
                return this.rule.estimateLength();
        }
    }
}
