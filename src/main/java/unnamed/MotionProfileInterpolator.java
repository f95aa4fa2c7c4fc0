/*
 * Turns elapsed time into a position along a velocity profile made of up to three segments, each
 * with linearly changing velocity. startMotion records the start point and direction, then hands
 * configureProfile a non-negative distance, which chooses phase 1, 2 or 3 and fills the segment
 * times and distances. getInterpolation adds getDistance to the start, or subtracts it, and stores
 * the time so getVelocity reports the velocity at that moment. startMotion must run before the
 * other calls.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionInterpolator;

public class MotionProfileInterpolator extends MotionInterpolator {
    public boolean reversed = false;
    public float target;
    public float elapsedTime;
    public float initialVelocity;
    public float peakVelocity;
    public float decelStartVelocity;
    public float accelTime;
    public float cruiseTime;
    public float decelTime;
    public float accelDistance;
    public float cruiseDistance;
    public float totalDistance;
    /**
     * Counts the segments in use: 1 stops after the first, 2 after the second, 3 uses all three.
     * getDistance and getVelocityAt never enter segments beyond it.
     */
    public int phase;

    public MotionProfileInterpolator() {
    }

    @Override
    public float getVelocity() {
        // Distance is measured toward the end point, so a reversed move reports negative velocity.
        if (this.reversed) {
            return -this.getVelocityAt(this.elapsedTime);
        } else {
            return this.getVelocityAt(this.elapsedTime);
        }
    }

    public final float getDistance(float time) {
        if (time <= this.accelTime) {
            // Within a segment of length T, velocity goes from v0 to v1, so distance is v0*t +
            // (v1-v0)*t^2/(2T). Past the phase's last segment, the position holds at that phase's
            // final distance.
            return this.initialVelocity * time + (this.peakVelocity - this.initialVelocity) * time * time / (2.0F * this.accelTime);
        } else if (this.phase == 1) {
            return this.accelDistance;
        } else {
            time -= this.accelTime;
            if (time < this.cruiseTime) {
                return this.accelDistance + this.peakVelocity * time + (this.decelStartVelocity - this.peakVelocity) * time * time / (2.0F * this.cruiseTime);
            } else if (this.phase == 2) {
                return this.cruiseDistance;
            } else {
                time -= this.cruiseTime;
                return time < this.decelTime ? this.cruiseDistance + this.decelStartVelocity * time - this.decelStartVelocity * time * time / (2.0F * this.decelTime) : this.totalDistance;
            }
        }
    }

    public void startMotion(float start, float end, float velocity, float maxTime, float maxAcceleration, float maxVelocity) {
        this.target = start;
        // Example: start 100 and end 40 give reversed true, distance 60 and a negated velocity, so
        // positions run from 100 down toward 40.
        this.reversed = start > end;
        if (!this.reversed) {
            this.configureProfile(velocity, end - start, maxAcceleration, maxVelocity, maxTime);
        } else {
            this.configureProfile(-velocity, start - end, maxAcceleration, maxVelocity, maxTime);
        }

    }

    public float getVelocityAt(float time) {
        if (time <= this.accelTime) {
            return this.initialVelocity + (this.peakVelocity - this.initialVelocity) * time / this.accelTime;
        } else if (this.phase == 1) {
            return 0.0F;
        } else {
            time -= this.accelTime;
            if (time < this.cruiseTime) {
                return this.peakVelocity + (this.decelStartVelocity - this.peakVelocity) * time / this.cruiseTime;
            } else if (this.phase == 2) {
                return 0.0F;
            } else {
                time -= this.cruiseTime;
                return time < this.decelTime ? this.decelStartVelocity - time * this.decelStartVelocity / this.decelTime : 0.0F;
            }
        }
    }

    public final void configureProfile(float velocity, float distance, float maxAcceleration, float maxVelocity, float maxTime) {
        if (velocity == 0.0F) {
            // Zero would make stopTime and stopDistance zero and turn the divisions by velocity
            // below into infinities. 1e-4 keeps the positive branch and makes coastTime large, so
            // the ramp profile is chosen unless maxTime is larger still.
            velocity = 1.0E-4F;
        }

        this.initialVelocity = velocity;
        float stopTime = velocity / maxAcceleration;
        float stopDistance = stopTime * velocity / 2.0F;
        // This branch covers velocity against the direction of travel, and maxTime plays no part
        // in it. The peak solves (p^2 - v^2)/(2a) + p^2/(2a) = distance, giving p = sqrt(a*d +
        // v^2/2), the same formula as the positive ramp case.
        if (velocity < 0.0F) {
            float peak = (float) Math.sqrt((double) ((distance - -velocity / maxAcceleration * velocity / 2.0F) * maxAcceleration));
            if (peak < maxVelocity) {
                this.phase = 2;
                this.initialVelocity = velocity;
                this.peakVelocity = peak;
                this.decelStartVelocity = 0.0F;
                this.accelTime = (peak - velocity) / maxAcceleration;
                this.cruiseTime = peak / maxAcceleration;
                this.accelDistance = (velocity + peak) * this.accelTime / 2.0F;
                this.cruiseDistance = distance;
                this.totalDistance = distance;
            } else {
                this.phase = 3;
                this.initialVelocity = velocity;
                this.peakVelocity = maxVelocity;
                this.decelStartVelocity = maxVelocity;
                this.accelTime = (maxVelocity - velocity) / maxAcceleration;
                this.decelTime = maxVelocity / maxAcceleration;
                float rampUpDistance = (velocity + maxVelocity) * this.accelTime / 2.0F;
                float rampDownDistance = maxVelocity * this.decelTime / 2.0F;
                this.cruiseTime = (distance - rampUpDistance - rampDownDistance) / maxVelocity;
                this.accelDistance = rampUpDistance;
                this.cruiseDistance = distance - rampDownDistance;
                this.totalDistance = distance;
            }
        } else if (stopDistance >= distance) {
            this.phase = 1;
            this.initialVelocity = velocity;
            this.peakVelocity = 0.0F;
            this.accelDistance = distance;
            this.accelTime = 2.0F * distance / velocity;
        } else {
            float coastDistance = distance - stopDistance;
            float coastTime = coastDistance / velocity;
            // Coasts at the initial velocity, then brakes, if that finishes within maxTime.
            // Example: velocity 2, acceleration 4, distance 1 and maxTime 1 coast 0.5 in 0.25,
            // then brake over 0.5, for a total of 0.75 < 1.
            if (coastTime + stopTime < maxTime) {
                this.phase = 2;
                this.initialVelocity = velocity;
                this.peakVelocity = velocity;
                this.decelStartVelocity = 0.0F;
                this.accelDistance = coastDistance;
                this.cruiseDistance = distance;
                this.accelTime = coastTime;
                this.cruiseTime = stopTime;
            } else {
                // Otherwise it speeds up to peak and brakes to zero at maxAcceleration. If peak
                // reaches maxVelocity, the speed is capped and a cruise at maxVelocity covers the
                // leftover distance.
                float peak = (float) Math.sqrt((double) (maxAcceleration * distance + velocity * velocity / 2.0F));
                float rampUpTime = (peak - velocity) / maxAcceleration;
                float rampDownTime = peak / maxAcceleration;
                if (peak < maxVelocity) {
                    this.phase = 2;
                    this.initialVelocity = velocity;
                    this.peakVelocity = peak;
                    this.decelStartVelocity = 0.0F;
                    this.accelTime = rampUpTime;
                    this.cruiseTime = rampDownTime;
                    this.accelDistance = (velocity + peak) * rampUpTime / 2.0F;
                    this.cruiseDistance = distance;
                } else {
                    this.phase = 3;
                    this.initialVelocity = velocity;
                    this.peakVelocity = maxVelocity;
                    this.decelStartVelocity = maxVelocity;
                    this.accelTime = (maxVelocity - velocity) / maxAcceleration;
                    this.decelTime = maxVelocity / maxAcceleration;
                    float rampUpDistance = (velocity + maxVelocity) * this.accelTime / 2.0F;
                    float rampDownDistance = maxVelocity * this.decelTime / 2.0F;
                    this.cruiseTime = (distance - rampUpDistance - rampDownDistance) / maxVelocity;
                    this.accelDistance = rampUpDistance;
                    this.cruiseDistance = distance - rampDownDistance;
                    this.totalDistance = distance;
                }
            }
        }

    }

    @Override
    public float getInterpolation(float time) {
        float distance = this.getDistance(time);
        this.elapsedTime = time;
        return this.reversed ? this.target - distance : this.target + distance;
    }
}
