/*
 * Counts down one latch slot per result and, when the count reaches zero, reports the owner
 * through the owner's callback a single time. Each error is forwarded straight away.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public class CountdownCallback implements LoadCallback
{
    public final AsyncLoader owner;
    public final int count;
    public final CountDownLatch latch;

    public CountdownCallback(AsyncLoader owner, int count)
    {
        this.owner = owner;
        this.count = count;
        this.latch = new CountDownLatch(this.count);
    }

    @Override
    public void onResult(Object result)
    {
        latch.countDown();

        // With count 2, the first result leaves 1 and the second reaches 0 and fires.
        // compareAndSet lets only one caller through, even when results arrive together or after
        // zero.
        if (latch.getCount() == 0 && AsyncLoader.getFinished(owner).compareAndSet(false, true))
        {
            AsyncLoader.getCallback(owner).onResult(owner);
        }
    }

    @Override
    public void onError(Exception e)
    {
        // Errors neither count down nor set the finished flag.
        AsyncLoader.getCallback(owner).onError(e);
    }

}
