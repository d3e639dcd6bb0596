/*
 * Groups the page tag with eight integer details of one classified-info post, passed all at once
 * through the nine-argument constructor or one by one through setters. Receivers match tag to the
 * page and read each integer through a getter named after its field, with the underscores kept.
 * The empty constructor leaves tag null and every integer 0.
 */
package event;

/**
 * A classified-info page told the app its details (post, author, collected, red-envelope state); tag names the web page.
 */
public class ClassifySetEvent {
    public String tag;
    public int source_id;
    public int author_id;
    /**
     * is_collect, can_get_envelope and share_envelope are ints rather than booleans, and this
     * class puts no limit on their values.
     */
    public int is_collect;
    public int can_get_envelope;
    public int category_id;
    public int group_id;
    public int envelope_id;
    public int share_envelope;

    public ClassifySetEvent() {
    }

    /**
     * Arguments are assigned by position to the fields of the same name; since eight of them are
     * ints, swapping two compiles silently, so callers must keep this exact order: tag, source,
     * author, collect, envelope flag, category, group, envelope, share envelope.
     */
    public ClassifySetEvent(String tag, int source_id, int author_id, int is_collect, int can_get_envelope, int category_id, int group_id, int envelope_id, int share_envelope) {
        this.tag = tag;
        this.source_id = source_id;
        this.author_id = author_id;
        this.is_collect = is_collect;
        this.can_get_envelope = can_get_envelope;
        this.category_id = category_id;
        this.group_id = group_id;
        this.envelope_id = envelope_id;
        this.share_envelope = share_envelope;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getSource_id() {
        return source_id;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getCan_get_envelope() {
        return can_get_envelope;
    }

    public void setCan_get_envelope(int can_get_envelope) {
        this.can_get_envelope = can_get_envelope;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getEnvelope_id() {
        return envelope_id;
    }

    public void setEnvelope_id(int envelope_id) {
        this.envelope_id = envelope_id;
    }

    public int getShare_envelope() {
        return share_envelope;
    }

    public void setShare_envelope(int share_envelope) {
        this.share_envelope = share_envelope;
    }

}
