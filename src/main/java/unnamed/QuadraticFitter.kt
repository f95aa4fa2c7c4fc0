/*
 * Solves the three closed-form equations for the parabola through exactly three points. The x
 * values must be distinct, since denom and the chord slope divide by their differences. For (0,1),
 * (1,2), (2,5): denom is -2, A is 1, B is 1 - 1 = 0, C is 1.
 */
package unnamed

/**
 * 根据三点精确拟合 Ax² + Bx + C
 * points: [[x0,y0],[x1,y1],[x2,y2]]
 * 返回: [A, B, C]
 */
object QuadraticFitter {

    fun fitQuadratic(points: Array<FloatArray>): FloatArray {

        val x0 = points[0][0]
        val y0 = points[0][1]

        val x1 = points[1][0]
        val y1 = points[1][1]

        val x2 = points[2][0]
        val y2 = points[2][1]

        val denom =
            (x1-x2)*(x0*x0) +
                    x1*x1*(x2-x0) +
                    x2*x2*(x0-x1)

        val A =
            (y0*(x1-x2) +
                    y1*(x2-x0) +
                    y2*(x0-x1)) / denom

        // B is the slope of the chord through the first two points minus (x0 + x1) times A.
        val B =
            (y0-y1)/(x0-x1) -
                    (x1+x0)*A

        val C =
            y0 -
                    x0*x0*A -
                    x0*B

        return floatArrayOf(A, B, C)
    }
}
