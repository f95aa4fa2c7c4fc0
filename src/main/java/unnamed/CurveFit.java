package unnamed;

public abstract class CurveFit {
    public abstract void getPos(double t, double[] v);
    public abstract void getPos(double t, float[] v);
    public abstract double getPos(double t, int j);
    public abstract void getSlope(double t, double[] v);
    public abstract double getSlope(double t, int j);
    public abstract double[] getKnots();

    /**
     * Create a Curve Fit  with the given points and curve types
     *
     * @param type  the type of curve: 0 linear, 2 constant, any other value multi-dimensional
     * @param time  times must be provided
     * @param y     the points
     * @return a CurveFit
     */
    public static CurveFit create(int type, double time[], double[][] y) {
        // One time point always gives a constant curve, whatever type was asked for, and y[0] is
        // its value.
        if (time.length == 1) {
            type = 2;  // we only have one point so it must be constant
        }
        switch (type) {
            case 2:
                return new ConstantCurve(time[0], y[0]);
            case 0:
                return new LinearCurve(time, y);
            default:
                return new MultiDimCurve(time, y);

        }
    }

    public static CurveFit createTimed(int[] t, double v[], double[][] s) {
        return new TimedCurve(t, v, s);
    }

    /**
     * Returns the same values for every t, zero slope, and one knot at the given time.
     */
    public static class ConstantCurve extends CurveFit {
        public double time;
        public double values[];

        public ConstantCurve(double time, double[] values) {
            this.time = time;
            this.values = values;
        }

        @Override
        public void getPos(double t, double[] v) {
            // v must hold at least values.length entries.
            System.arraycopy(values, 0, v, 0, values.length);
        }

        @Override
        public void getPos(double t, float[] v) {
            for (int i = 0; i < values.length; i++) {
                v[i] = (float) values[i];
            }
        }

        @Override
        public double getPos(double t, int j) {
            return values[j];
        }

        @Override
        public void getSlope(double t, double[] v) {
            for (int i = 0; i < values.length; i++) {
                v[i] = 0;
            }
        }

        @Override
        public double getSlope(double t, int j) {
            return 0;
        }

        @Override
        public double[] getKnots() {
            // Returns a new one-element array on each call.
            return new double[]{time};
        }
    }
}
