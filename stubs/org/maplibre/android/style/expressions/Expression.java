// Stands in for MapLibre Android's style Expression (the map SDK is an AAR, not usable here): builds the
// same JSON-array form (operator first, then arguments) that the map's style engine reads.
package org.maplibre.android.style.expressions;

import java.util.ArrayList;
import java.util.List;

public class Expression {
    private final String operator;
    private final Expression[] arguments;

    public Expression(String operator, Expression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    /** The expression as nested arrays, with literals written as their plain values. */
    public Object[] toArray() {
        List<Object> array = new ArrayList<>();
        array.add(operator);
        if (arguments != null) {
            for (Expression argument : arguments) {
                array.add(argument instanceof ExpressionLiteral ? ((ExpressionLiteral) argument).toValue() : argument.toArray());
            }
        }
        return array.toArray();
    }

    private static Expression literal(Object value) {
        return value instanceof Expression ? (Expression) value : new ExpressionLiteral(value);
    }

    public static Expression get(String key) {
        return new Expression("get", literal(key));
    }

    public static Expression eq(Expression compareOne, boolean compareTwo) {
        return new Expression("==", compareOne, literal(compareTwo));
    }

    public static Expression toColor(Expression input) {
        return new Expression("to-color", input);
    }

    public static Expression zoom() {
        return new Expression("zoom");
    }

    public static Expression heatmapDensity() {
        return new Expression("heatmap-density");
    }

    public static Expression rgba(Number red, Number green, Number blue, Number alpha) {
        return new Expression("rgba", literal(red), literal(green), literal(blue), literal(alpha));
    }

    public static Interpolator linear() {
        return new Interpolator("linear");
    }

    public static Stop stop(Object input, Object output) {
        return new Stop(input, output);
    }

    /** ["interpolate", interpolation, number, input1, output1, input2, output2, ...]. */
    public static Expression interpolate(Interpolator interpolation, Expression number, Stop... stops) {
        Expression[] arguments = new Expression[2 + 2 * stops.length];
        arguments[0] = interpolation;
        arguments[1] = number;
        for (int i = 0; i < stops.length; i++) {
            arguments[2 + 2 * i] = literal(stops[i].input);
            arguments[3 + 2 * i] = literal(stops[i].output);
        }
        return new Expression("interpolate", arguments);
    }

    /** A constant value; inside another expression it is written as the value itself. */
    public static class ExpressionLiteral extends Expression {
        protected final Object literal;

        public ExpressionLiteral(Object literal) {
            super("literal");
            this.literal = literal;
        }

        public Object toValue() {
            return literal;
        }

        @Override
        public Object[] toArray() {
            return new Object[]{"literal", literal};
        }
    }

    /** The interpolation type of an interpolate expression, such as ["linear"]. */
    public static class Interpolator extends Expression {
        public Interpolator(String operator, Expression... arguments) {
            super(operator, arguments);
        }
    }

    /** One input/output pair of an interpolate expression. */
    public static class Stop {
        public final Object input;
        public final Object output;

        public Stop(Object input, Object output) {
            this.input = input;
            this.output = output;
        }
    }
}
