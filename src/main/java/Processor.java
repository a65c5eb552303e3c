public final class Processor
{
    int mode;
    int index;
    int count;

    public Processor(State state)
    {
        // Ready wins over idle and done when a state reports several.
        if (state.isReady())
        {
            mode = Table.first[state.key];
            index = Table.firstAlt[state.key];
        }
        else if (state.isIdle())
        {
            mode = Table.second[state.key];
            index = Table.secondAlt[state.key];
        }
        else if (state.isDone())
        {
            mode = Table.third[state.key];
            index = Table.thirdAlt[state.key];
        }
        else
        {
            mode = 0;
            index = 0;
        }

        // Read for every state, even the zero fallback.
        count = Table.count[state.key];
    }
}
