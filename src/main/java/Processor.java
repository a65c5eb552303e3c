/**
 * Captures a mode, index and count for a State, reading the mode and index from the StateTable
 * array pair chosen by the first of ready, idle or done that holds, at the state's key.
 */
public final class Processor
{
    int mode;
    int index;
    int count;

    public Processor(State state)
    {
        if (state.isReady())
        {
            mode = StateTable.first[state.key];
            index = StateTable.firstAlt[state.key];
        }
        else if (state.isIdle())
        {
            mode = StateTable.second[state.key];
            index = StateTable.secondAlt[state.key];
        }
        else if (state.isDone())
        {
            mode = StateTable.third[state.key];
            index = StateTable.thirdAlt[state.key];
        }
        else
        {
            // A state that is none of the three gets zero for both, yet count is still read below,
            // so key must index StateTable.count in every case.
            mode = 0;
            index = 0;
        }

        count = StateTable.count[state.key];
    }
}
