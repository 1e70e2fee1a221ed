/*
 * Queues tasks on an MQ that print a header, then each command-line argument, then exit the
 * process.
 */
import java.util.ArrayList;
import java.util.List;
import zalvivel.android.messagequeue.MQ;

public class Example {
	public static void main(String[] args) {
		MQ mq = new MQ();
		mq.add(() -> System.out.println("words:"));
		List<Runnable> words = new ArrayList<>();
		for (String word : args)
			words.add(() -> System.out.println(word));
		mq.addRange(words);
		mq.add(() -> System.exit(0));
	}
}
