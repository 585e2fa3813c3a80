/*
 * Turns a row total, a requested page number and a page size into paging values: the last page, a
 * clamped current page, a zero-based start offset, an exclusive end offset and a window of page
 * numbers from lpage to rpage. The three-argument constructor calls setPageindex(int,int,int)
 * first, because the window and end are built from last and start. The plain setters change one
 * field each and recompute nothing.
 */
package com.talnozo.ritemarkuser.Model;

public class Page {

	private int lpage;// 左按钮
	
	private int rpage;// 右按钮

	private int start;// 开始位置

	private int end;// 结束位置

	private int total;// 总数据

	private int size;// 每页大小
	
	private int last;// 尾页
	
	private int pageindex;//当前页

	private int pagecount;

	public int getPagecount() {
		return pagecount;
	}

	public void setPagecount(int pagecount) {
		this.pagecount = pagecount;
	}

	public Page() {
	}
	/**
	 * Rounds up to get the page count: total 95 with pagecount 10 gives last 10, a request for
	 * page 12 becomes 10 with start 90, and a request for page 0 becomes 1. The total and
	 * pagecount arguments are not stored in fields.
	 */
	public void setPageindex(int pageindex,int total,int pagecount)
	{
		int totalpage=0;
		// With no rows, last, pageindex and start are all 0, so getNext and getUpper then also
		// return 0.
		if(total<=0) 
		{
			last=0;
			this.pageindex=0;	
			start=0;	
		}
		else{
			
			if(total%pagecount==0)
			{
				totalpage=total/pagecount;
			}
			else
			{
				totalpage=total/pagecount+1;	
			}
			last=totalpage;
			if(pageindex>last)
			{
				this.pageindex=last;	
			}
			else if(pageindex<1){
				this.pageindex=1;
				System.err.println(this.pageindex+"this.pageindex");
			}
			else
			{
				this.pageindex=pageindex;
			}
			start=(this.pageindex-1)*pagecount;
		}

	}
	public int getNext()
	{
		return this.pageindex<last?this.pageindex+1:last;
	}
	public int getUpper()
	{
		return this.pageindex>1?this.pageindex-1:this.pageindex;
	}
	public void setLast(int last) {
		
		this.last = last;
	}

	public void setPageindex(int pageindex) {
		this.pageindex = pageindex;
	}

	public int getPageindex() {
		return pageindex;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getLpage() {
		return lpage;
	}

	public void setLpage(int lpage) {
		this.lpage = lpage;
	}

	public int getRpage() {
		return rpage;
	}

	public void setRpage(int rpage) {
		this.rpage = rpage;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getEnd() {
		return end;
	}

	public void setEnd(int end) {
		this.end = end;
	}

	public int getLast() {
		
		return last;
	}
	
	public Page(int totalSize) {
		
	}

	public Page(int _pageId, int _pageSize) {
		
		this.size = _pageSize;
		this.pageindex=_pageId;
		if(_pageId>=1){
			this.start = (_pageId - 1) * _pageSize;
		}else{
			this.start=0;
		}

	}

	public Page(int _totalSize, int _pageId, int _pageSize) {
		
		this.total = _totalSize;
		this.size = _pageSize;

		// computes last, pageindex and start
       setPageindex(_pageId, _totalSize, _pageSize);

		// The window uses _pageId as passed, not the clamped pageindex. With last 10, id 2 gives
		// lpage -2 and rpage 6, widened to 1..9. Id 9 gives 5..13, and temp -3 shifts it to 2..10.
		int leftCount = 4, rightCount = 4;
		this.lpage = _pageId - leftCount;
		this.rpage = _pageId + rightCount;
		int temp=this.last-this.rpage;
		
		if(temp<0)
		{
			this.lpage=this.lpage+temp;
		}

		this.rpage = (this.lpage <= 0) ? this.rpage+this.lpage*-1+1:this.rpage;
		this.lpage = (this.lpage > 0) ? this.lpage : 1;
		this.rpage = ( this.rpage >this.last) ? this.last : this.rpage;

		// End is capped at the total: start 90, size 10 and total 95 give 95.
		this.end = (this.start + this.size) < _totalSize ? 
				(this.start + this.size) : _totalSize;

	}

	public static void main(String args[]) {
		
	}
}
