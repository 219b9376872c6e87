/*
 * Iterates nodes in one of two modes fixed at construction. Mode 0 walks a document tree through a
 * jaxen DefaultNavigator: source is the current inner iterator, current iterates following
 * siblings, and queue is the node being climbed from, so when a subtree runs out the walk moves up
 * to the parent's following siblings until the document node is reached. Mode 1 reads nodes from
 * paged storage: the constructor opens the root node list, and advance steps through it, queueing
 * marked nodes whose branches are opened once the current list runs out. remove is unsupported in
 * both modes.
 */
package frames;

import java.io.IOException;
import java.util.Iterator;

import org.jaxen.DefaultNavigator;
import org.jaxen.JaxenRuntimeException;
import org.jaxen.UnsupportedAxisException;

public final class TreeNodeIterator implements Iterator {
    public final int mode;

    public Object queue;

    public Object source;

    public Object navigator;

    public Object current;

    /**
     * Mode 0 leaves source, current, queue and navigator unset; they must be assigned before
     * hasNext is called, since it casts and dereferences them.
     */
    public TreeNodeIterator() {
        this.mode = 0;
    }

    /**
     * Loads the index page lazily and caches it on env, then places navigator at the first root
     * node; advance runs once so current already holds the first result or null.
     */
    public TreeNodeIterator(Env env) {
        this.mode = 1;

        source = env;
        queue = new ResultQueue(2);

        if (env.index == null) {
            env.index = (TreeIndex)((PageSource)env.pages).load(144);
        }
        TreeIndex idx = (TreeIndex)env.index;

        int start       = idx.readInt(20) + 16;
        PageSource pageSource = idx.pageSource;
        if (idx.rootList == null) {
            int count = idx.readInt(20) + 16;
            idx.rootList = new NodeList(count, idx);
        }
        // The root list's first offset is added to start, so root positions are relative to that
        // base.
        int index       = idx.rootList.intAt(0) + start;
        navigator = new NodeIterator(pageSource, idx, index);

        advance();
    }

    @Override
    public final boolean hasNext() {
        boolean res = false;
        switch (mode) {
        case 0:
            // While the inner iterator is exhausted, the next following sibling becomes the new
            // inner iterator; when no siblings remain the walk climbs one parent and retries,
            // returning false at a null node or the document node.
            while (!((Iterator)source).hasNext()) {
                DefaultNavigator nav = (DefaultNavigator)navigator;
                while (!((Iterator)current).hasNext()) {
                    Object node = queue;
                    if (node == null || nav.isDocument(node)) {
                        return res;
                    }
                    // climb to the parent and continue with its following siblings
                    try {
                        Object parent = nav.getParentNode(queue);
                        queue = parent;
                        if (parent != null && !nav.isDocument(parent)) {
                            current = nav.getFollowingSiblingAxisIterator(queue);
                            continue;
                        }
                        return res;
                    } catch (UnsupportedAxisException e) {
                        throw new JaxenRuntimeException(e);
                    }
                }
                source = new NavigatorNode(((Iterator)current).next(), nav);
            }
            return true;
        default:
            // Mode 1 has a next element exactly when advance left a node in current.
            return current != null ? true : res;
        }
    }

    @Override
    public final Object next() {
        Object obj = null;
        switch (mode) {
        case 0:
            if (hasNext()) {
                obj = ((Iterator)source).next();
            } else {
                ErrorReporter.noSuchElement();
            }
            break;
        default:
            // The node is captured before advance overwrites current, so each call returns the
            // node that was current on entry.
            Node node = (Node)current;
            if (node != null) {
                advance();
                obj = node;
            } else {
                ErrorReporter.noSuchElement();
            }
            break;
        }
        return obj;
    }

    @Override
    public final void remove() {
        switch (mode) {
        case 0:
            throw new UnsupportedOperationException();
        default:
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Steps navigator until it yields a node whose mask 2 at offset 12 is clear and leaves it in
     * current; a node with mask 1 set is also pushed onto the queue, so a node can be both skipped
     * and queued. When navigator runs dry, current becomes null and, if the queue holds nodes, the
     * first one's branch is opened as the new navigator and stepping resumes.
     */
    public void advance() {
        while (true) {
            if (((NodeIterator)navigator).hasNext()) {
                Entry curItem = (Node)((NodeIterator)navigator).next();
                current = curItem;

                if ((curItem.readShort(12) & 1) != 0) {
                    ResultQueue resultQueue = (ResultQueue)this.queue;
                    Node item = (Node)this.current;
                    synchronized (resultQueue) {
                        resultQueue.items.add(item);
                        // notifyAll wakes any thread blocked in the wait below on the same queue.
                        resultQueue.notifyAll();
                    }
                }

                if ((((Node)current).readShort(12) & 2) == 0) {
                    return;
                }
                continue;
            }

            current = null;
            // An empty queue ends iteration with current null, which hasNext reports as false.
            if (((ResultQueue)queue).items.isEmpty()) {
                return;
            }

            // take the next queued node, waiting until one is available
            ResultQueue resultQueue = (ResultQueue)this.queue;
            Object queued;
            synchronized (resultQueue) {
                while (resultQueue.items.isEmpty()) {
                    try {
                        resultQueue.wait(0L);
                    } catch (InterruptedException e) {}
                }
                queued = resultQueue.items.remove(0);
            }
            Entry wrapupNode = (Node)queued;

            Env env = (Env)source;
            if (env.index == null) {
                env.index = (TreeIndex)((PageSource)env.pages).load(144);
            }
            TreeIndex idx = (TreeIndex)env.index;
            if (idx.branchList == null) {
                int count = idx.readInt(20);
                idx.branchList = new NodeList(count, idx);
            }
            NodeList list = idx.branchList;

            Branch branch;
            // The branching page is cached on env like the index; an IOException while opening the
            // branch ends iteration with current still null.
            try {
                Env env2 = (Env)source;
                if (env2.branching == null) {
                    env2.branching = (Branching)((PageSource)env2.pages).load(160);
                }
                branch = ((Branching)env2.branching).open(list, wrapupNode.readAddress(wrapupNode.readInt(8) - 8));
            } catch (IOException e) {
                return;
            }

            PageSource pageSource = branch.pageSource;
            if (branch.list == null) {
                branch.list = new NodeList(24, branch);
            }
            int index = branch.list.intAt(0) + 24;

            navigator = new NodeIterator(pageSource, branch, index);
        }
    }
}
