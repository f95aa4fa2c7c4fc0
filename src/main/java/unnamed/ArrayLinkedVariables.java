/*
 * Stores a row's nonzero coefficients as a singly linked list threaded through three parallel
 * arrays, walked from mHead in ascending order of each variable's c. add merges into an existing
 * entry or inserts a new one in order, put overwrites, and remove unlinks the entry and frees its
 * slot. use substitutes another row's terms for that row's variable by chaining get, remove and
 * add. Free slots are found through mLast and mDidFillOnce, and all three arrays double when none
 * is left.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;

import java.util.Arrays;

// Coefficients of a row kept as a linked list inside parallel arrays, ordered by variable index.
public class ArrayLinkedVariables implements ArrayRow.ArrayRowVariables {
  /**
   * Shared by every instance. add skips values strictly between -0.001 and 0.001 and snaps sums in
   * that band to 0; put and remove ignore it.
   */
  public static float epsilon = 0.001f;
  public final ArrayRow row;
  public int currentSize = 0;
  /**
   * Starts at 8 and doubles whenever add or put finds no free slot; the enlarged arrays come from
   * Arrays.copyOf, so their new int slots hold 0, not -1.
   */
  public int ROW_SIZE = 8;
  public SolverVariable candidate = null;
  /**
   * Each live slot holds a variable's c, which also indexes mCache.mIndexedVariables; remove
   * writes -1 into a slot to mark it free for reuse.
   */
  public int[] arrayIndices = new int[ROW_SIZE];
  /**
   * Next slot in list order; -1 ends the list.
   */
  public int[] arrayNextIndices = new int[ROW_SIZE];
  public float[] arrayValues = new float[ROW_SIZE];
  public int mHead = -1;
  /**
   * Until the arrays first fill, mLast is the highest slot handed out and new entries go to mLast
   * + 1; after that it points at the most recently freed slot, used as a reuse hint.
   */
  public int mLast = -1;
  public boolean mDidFillOnce = false;
  public final Cache mCache;

  public ArrayLinkedVariables(ArrayRow row, Cache cache) {
    this.row = row;
    this.mCache = cache;
  }

  @Override
  public final void clear() {
    // Each entry still listed gets c(row) on its variable; the arrays keep their contents, and
    // only head, size and fill tracking are reset.
    int current = mHead;
    for (int count = 0; current != -1 && count < currentSize; count++) {
      SolverVariable v = mCache.mIndexedVariables[arrayIndices[current]];
      if (v != null) {
        v.c(row);
      }
      current = arrayNextIndices[current];
    }
    mHead = -1;
    mLast = -1;
    mDidFillOnce = false;
    currentSize = 0;
  }

  @Override
  public boolean contains(SolverVariable variable) {
    if (mHead == -1) {
      return false;
    }
    int current = mHead;
    for (int count = 0; current != -1 && count < currentSize; count++) {
      if (arrayIndices[current] == variable.c) {
        return true;
      }
      current = arrayNextIndices[current];
    }
    return false;
  }

  @Override
  public final float get(SolverVariable variable) {
    int index = mHead;
    for (int count = 0; index != -1 && count < currentSize; count++) {
      if (arrayIndices[index] == variable.c) {
        return arrayValues[index];
      }
      index = arrayNextIndices[index];
    }
    return 0;
  }

  @Override
  public int getCurrentSize() {
    return currentSize;
  }

  @Override
  public SolverVariable getVariable(int index) {
    // Walks from the head on every call, so index counts list order, ascending by c; an index at
    // or past currentSize yields null.
    int current = mHead;
    for (int count = 0; current != -1 && count < currentSize; count++) {
      if (count == index) {
        return mCache.mIndexedVariables[arrayIndices[current]];
      }
      current = arrayNextIndices[current];
    }
    return null;
  }

  @Override
  public float getVariableValue(int index) {
    int current = mHead;
    for (int count = 0; current != -1 && count < currentSize; count++) {
      if (count == index) {
        return arrayValues[current];
      }
      current = arrayNextIndices[current];
    }
    return 0;
  }

  @Override
  public void invert() {
    int current = mHead;
    for (int count = 0; current != -1 && count < currentSize; count++) {
      arrayValues[current] *= -1;
      current = arrayNextIndices[current];
    }
  }

  @Override
  public void add(SolverVariable variable, float value, boolean removeFromDefinition) {
    // Near-zero additions change nothing, e.g. a value of 0.0004 returns at once.
    if (value > -epsilon && value < epsilon) {
      return;
    }
    int definitionVariableId;
    int current = mHead;
    if (current == -1) {
      mHead = 0;
      arrayValues[mHead] = value;
      arrayIndices[mHead] = variable.c;
      arrayNextIndices[mHead] = -1;
      variable.m++;
      variable.a(row);
      currentSize++;
      if (!mDidFillOnce) {
        mLast++;
        if (mLast >= arrayIndices.length) {
          mDidFillOnce = true;
          mLast = arrayIndices.length - 1;
        }
      }
      return;
    }
    int count = 0;
    int lastIndex = -1;
    // lastIndex ends as the last node whose c is below the new variable's, the node a new entry
    // must follow to keep ascending order.
    while (current != -1 && (count < currentSize)) {
      definitionVariableId = arrayIndices[current];
      if (definitionVariableId == variable.c) {
        float amount = arrayValues[current] + value;
        // Example: a stored 0.5 plus -0.4995 gives 0.0005, which snaps to 0 and unlinks the entry.
        if (amount > -epsilon && amount < epsilon) {
          amount = 0;
        }
        arrayValues[current] = amount;
        if (amount == 0) {
          if (current == mHead) {
            mHead = arrayNextIndices[current];
          } else {
            arrayNextIndices[lastIndex] = arrayNextIndices[current];
          }
          if (removeFromDefinition) {
            variable.c(row);
          }
          if (mDidFillOnce) {
            mLast = current;
          }
          variable.m--;
          currentSize--;
        }
        return;
      }
      // With c values 2 -> 5 -> 9 and a new c of 7, lastIndex stops on 5's slot, giving 2 -> 5 ->
      // 7 -> 9; a new c of 1 leaves it at -1 and becomes the head.
      if (arrayIndices[current] < variable.c) {
        lastIndex = current;
      }
      current = arrayNextIndices[current];
      count++;
    }
    int availableSpot = -1;
    // Slot choice: the next unused slot before the first fill, otherwise the hinted freed slot,
    // otherwise one past the end.
    if (mDidFillOnce) {
      if (arrayIndices[mLast] == -1) {
        availableSpot = mLast;
      } else {
        availableSpot = arrayIndices.length;
      }
    } else {
      availableSpot = mLast + 1;
    }
    // When that lands past the end while fewer live entries than slots exist, a linear scan takes
    // the first slot marked -1.
    if (availableSpot >= arrayIndices.length && currentSize < arrayIndices.length) {
      for (int i = 0; i < arrayIndices.length; i++) {
        if (arrayIndices[i] == -1) {
          availableSpot = i;
          break;
        }
      }
    }
    // Example: 8 live entries and no free slot give availableSpot 8; the arrays grow to 16, mLast
    // becomes 7, the entry lands in slot 8 and mLast then moves to 8.
    if (availableSpot >= arrayIndices.length) {
      availableSpot = arrayIndices.length;
      ROW_SIZE *= 2;
      mDidFillOnce = false;
      mLast = availableSpot - 1;
      arrayValues = Arrays.copyOf(arrayValues, ROW_SIZE);
      arrayIndices = Arrays.copyOf(arrayIndices, ROW_SIZE);
      arrayNextIndices = Arrays.copyOf(arrayNextIndices, ROW_SIZE);
    }
    arrayIndices[availableSpot] = variable.c;
    arrayValues[availableSpot] = value;
    if (lastIndex != -1) {
      arrayNextIndices[availableSpot] = arrayNextIndices[lastIndex];
      arrayNextIndices[lastIndex] = availableSpot;
    } else {
      arrayNextIndices[availableSpot] = mHead;
      mHead = availableSpot;
    }
    // Each insert pairs m++ with a(row); add and remove decrement m on unlink and call c(row) only
    // when removeFromDefinition is set.
    variable.m++;
    variable.a(row);
    currentSize++;
    if (!mDidFillOnce) {
      mLast++;
    }
    if (mLast >= arrayIndices.length) {
      mDidFillOnce = true;
      mLast = arrayIndices.length - 1;
    }
  }

  @Override
  public final float remove(SolverVariable variable, boolean removeFromDefinition) {
    // candidate is cleared even when the variable is not in the list.
    if (candidate == variable) {
      candidate = null;
    }
    if (mHead == -1) {
      return 0;
    }
    int current = mHead;
    int count = 0;
    int lastIndex = -1;
    while (current != -1 && (count < currentSize)) {
      if (arrayIndices[current] == variable.c) {
        if (current == mHead) {
          mHead = arrayNextIndices[current];
        } else {
          arrayNextIndices[lastIndex] = arrayNextIndices[current];
        }
        if (removeFromDefinition) {
          variable.c(row);
        }
        variable.m--;
        currentSize--;
        // Marking the slot -1 lets the free-slot scan and the mLast hint in add and put reuse it.
        arrayIndices[current] = -1;
        if (mDidFillOnce) {
          mLast = current;
        }
        // Returns the removed coefficient; 0 when the variable is absent.
        return arrayValues[current];
      }
      lastIndex = current;
      current = arrayNextIndices[current];
      count++;
    }
    return 0;
  }

  @Override
  public final void put(SolverVariable variable, float value) {
    // Only an exact 0 removes the entry, calling c(row) if it was found; small nonzero values are
    // stored as given.
    if (value == 0) {
      remove(variable, true);
      return;
    }
    int current = mHead;
    if (current == -1) {
      mHead = 0;
      arrayValues[mHead] = value;
      arrayIndices[mHead] = variable.c;
      arrayNextIndices[mHead] = -1;
      variable.m++;
      variable.a(row);
      currentSize++;
      if (!mDidFillOnce) {
        mLast++;
        if (mLast >= arrayIndices.length) {
          mDidFillOnce = true;
          mLast = arrayIndices.length - 1;
        }
      }
      return;
    }
    int count = 0;
    int lastIndex = -1;
    while (current != -1 && (count < currentSize)) {
      int definitionVariableId = arrayIndices[current];
      if (definitionVariableId == variable.c) {
        // An existing entry is overwritten, not summed, and keeps its slot.
        arrayValues[current] = value;
        return;
      }
      if (arrayIndices[current] < variable.c) {
        lastIndex = current;
      }
      current = arrayNextIndices[current];
      count++;
    }
    int availableSpot = -1;
    if (mDidFillOnce) {
      if (arrayIndices[mLast] == -1) {
        availableSpot = mLast;
      } else {
        availableSpot = arrayIndices.length;
      }
    } else {
      availableSpot = mLast + 1;
    }
    if (availableSpot >= arrayIndices.length && currentSize < arrayIndices.length) {
      for (int i = 0; i < arrayIndices.length; i++) {
        if (arrayIndices[i] == -1) {
          availableSpot = i;
          break;
        }
      }
    }
    if (availableSpot >= arrayIndices.length) {
      availableSpot = arrayIndices.length;
      ROW_SIZE *= 2;
      mDidFillOnce = false;
      mLast = availableSpot - 1;
      arrayValues = Arrays.copyOf(arrayValues, ROW_SIZE);
      arrayIndices = Arrays.copyOf(arrayIndices, ROW_SIZE);
      arrayNextIndices = Arrays.copyOf(arrayNextIndices, ROW_SIZE);
    }
    arrayIndices[availableSpot] = variable.c;
    arrayValues[availableSpot] = value;
    if (lastIndex != -1) {
      arrayNextIndices[availableSpot] = arrayNextIndices[lastIndex];
      arrayNextIndices[lastIndex] = availableSpot;
    } else {
      arrayNextIndices[availableSpot] = mHead;
      mHead = availableSpot;
    }
    variable.m++;
    variable.a(row);
    currentSize++;
    if (!mDidFillOnce) {
      mLast++;
    }
    // Unlike add, put also turns on fill tracking as soon as live entries reach the array length.
    if (currentSize >= arrayIndices.length) {
      mDidFillOnce = true;
    }
    if (mLast >= arrayIndices.length) {
      mDidFillOnce = true;
      mLast = arrayIndices.length - 1;
    }
  }

  @Override
  public void divideByAmount(float amount) {
    int current = mHead;
    for (int count = 0; current != -1 && count < currentSize; count++) {
      arrayValues[current] /= amount;
      current = arrayNextIndices[current];
    }
  }

  @Override
  public float use(ArrayRow sourceRow, boolean removeFromDefinition) {
    // Example: this row holds 3 for x, sourceRow.variable is x and sourceRow has y: 2, z: -1; x is
    // removed, 6 for y and -3 for z are added, and 3 is returned.
    float value = get(sourceRow.variable);
    remove(sourceRow.variable, removeFromDefinition);
    ArrayRow definition = sourceRow;
    ArrayRowVariables variables = definition.variables;

    int size = variables.getCurrentSize();
    for (int i = 0; i < size; i++) {
      SolverVariable variable = variables.getVariable(i);
      float definitionValue = variables.get(variable);
      // Going through add, each product merges with an existing term, and sums that land near zero
      // drop out.
      add(variable, definitionValue *value, removeFromDefinition);
    }

    return value;
  }

  @Override
  public String toString() {
    String result = "";
    int current = mHead;
    for (int count = 0; current != -1 && count < currentSize; count++) {
      result += " -> ";
      result += arrayValues[current] + " : ";
      result += mCache.mIndexedVariables[arrayIndices[current]];
      current = arrayNextIndices[current];
    }
    return result;
  }
}
